/*
 * Bus sprite that holds seven bus pictures and seven matching line overlays as children. All of
 * them are built hidden at the same scale, so nothing shows until other code makes a chosen bus or
 * line visible. Each overlay uses the same "carlayer" position key as its bus, so bus N and
 * busline N land on the same spot.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * @ClassName: CarLayer_Bus.java
 * @Description: 公交车
 */
public class CarLayer_Bus extends SYSprite{
	/**
	 * A single scale shared by all fourteen child sprites, so the buses and overlays stay the same
	 * size relative to each other.
	 */
	float scale = 0.22f;
	public CarLayer_Bus(Texture2D texture2d, float x, float y) {
		super(texture2d, x, y);
		
		//添加公交车
		addBus();
	}
	
	/**
	 * Called once, from the constructor; calling it again would add a second set of children and
	 * overwrite the fields.
	 */
	public void addBus()
	{
		bus6 = new SYSprite(Textures.bus6, px("carlayer", "bus6"),py("carlayer", "bus6"));
		bus6.setScale(scale);
		bus6.setVisible(false);
		addChild(bus6);
		// bus7 reuses the bus6 texture, drawn at its own "bus7" position.
		bus7 = new SYSprite(Textures.bus6, px("carlayer", "bus7"),py("carlayer", "bus7"));
		bus7.setScale(scale);
		bus7.setVisible(false);
		addChild(bus7);
		
		bus1 = new SYSprite(Textures.bus1, px("carlayer", "bus1"),py("carlayer", "bus1"));
		bus1.setScale(scale);
		bus1.setVisible(false);
		addChild(bus1);
		bus2 = new SYSprite(Textures.bus2, px("carlayer", "bus2"),py("carlayer", "bus2"));
		bus2.setScale(scale);
		bus2.setVisible(false);
		addChild(bus2);
		bus3 = new SYSprite(Textures.bus3, px("carlayer", "bus3"),py("carlayer", "bus3"));
		bus3.setScale(scale);
		bus3.setVisible(false);
		addChild(bus3);
		bus4 = new SYSprite(Textures.bus4, px("carlayer", "bus4"),py("carlayer", "bus4"));
		bus4.setScale(scale);
		bus4.setVisible(false);
		addChild(bus4);
		bus5 = new SYSprite(Textures.bus5, px("carlayer", "bus5"),py("carlayer", "bus5"));
		bus5.setScale(scale);
		bus5.setVisible(false);
		addChild(bus5);
		
		// busline1 is added at the default z-order, while busline2 to busline7 use z-order 1,
		// which draws them above siblings added at the default order.
		busline1 = new SYSprite(Textures.busline1, px("carlayer", "bus1"),py("carlayer", "bus1"));
		busline1.setScale(scale);
		busline1.setVisible(false);
		addChild(busline1);
		busline2 = new SYSprite(Textures.busline2, px("carlayer", "bus2"),py("carlayer", "bus2"));
		busline2.setScale(scale);
		busline2.setVisible(false);
		addChild(busline2,1);
		busline3 = new SYSprite(Textures.busline3, px("carlayer", "bus3"),py("carlayer", "bus3"));
		busline3.setScale(scale);
		busline3.setVisible(false);
		addChild(busline3,1);
		busline4 = new SYSprite(Textures.busline4, px("carlayer", "bus4"),py("carlayer", "bus4"));
		busline4.setScale(scale);
		busline4.setVisible(false);
		addChild(busline4,1);
		busline5 = new SYSprite(Textures.busline5, px("carlayer", "bus5"),py("carlayer", "bus5"));
		busline5.setScale(scale);
		busline5.setVisible(false);
		addChild(busline5,1);
		busline6 = new SYSprite(Textures.busline6, px("carlayer", "bus6"),py("carlayer", "bus6"));
		busline6.setScale(scale);
		busline6.setVisible(false);
		addChild(busline6,1);
		// busline7 reuses the busline6 texture, like bus7 reuses bus6.
		busline7 = new SYSprite(Textures.busline6, px("carlayer", "bus7"),py("carlayer", "bus7"));
		busline7.setScale(scale);
		busline7.setVisible(false);
		addChild(busline7,1);
		
	}

	public SYSprite bus1;
	public SYSprite bus2;
	public SYSprite bus3;
	public SYSprite bus4;
	public SYSprite bus5;
	public SYSprite bus6;
	public SYSprite bus7;
	
	public SYSprite busline1;
	public SYSprite busline2;
	public SYSprite busline3;
	public SYSprite busline4;
	public SYSprite busline5;
	public SYSprite busline6;
	public SYSprite busline7;
	long thisTime;
	 
}
