/*
 * Builds the truck layer as a sprite: the constructor calls addTruck, which creates six hidden
 * truck sprites and six outline sprites. Each sprite is scaled to 0.27 and placed at the
 * "carlayer" coordinates read through px/py. Each outline sits at exactly the same coordinates as
 * its matching truck. Only the first two outlines start visible, so other code reveals the
 * remaining pieces by toggling visibility on the public fields.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class CarLayer_Truck extends SYSprite {
	public SYSprite truck1;
	public SYSprite truck2;
	public SYSprite truck3;
	public SYSprite truck4;
	public SYSprite truck5;
	public SYSprite truck6;
	
	public SYSprite truckline1;
	public SYSprite truckline2;
	public SYSprite truckline3;
	public SYSprite truckline4;
	public SYSprite truckline5;
	public SYSprite truckline6;
	
	
	/**
	 * Shared scale for all twelve child sprites, so trucks and outlines line up at the same size.
	 */
	float scale = 0.27f;
	/**
	 * The layer itself is drawn with texture t at (x, y); every child is added during
	 * construction, so the public fields are set as soon as the constructor returns.
	 */
	public CarLayer_Truck(Texture2D t, float x, float y) {
		super(t, x, y);
		addTruck();
	}

	public void addTruck() {
		truck1 = new SYSprite(Textures.truck1, px("carlayer", "truck1"),
				py("carlayer", "truck1"));
		truck1.setScale(scale);
		truck1.setVisible(false);
		addChild(truck1, 1);

		truck2 = new SYSprite(Textures.truck2, px("carlayer", "truck2"),
				py("carlayer", "truck2"));
		truck2.setScale(scale);
		truck2.setVisible(false);
		addChild(truck2, 1);
		
		truck3 = new SYSprite(Textures.truck3, px("carlayer", "truck3"),
				py("carlayer", "truck3"));
		truck3.setScale(scale);
		truck3.setVisible(false);
		addChild(truck3);
		
		truck4 = new SYSprite(Textures.truck4, px("carlayer", "truck4"),
				py("carlayer", "truck4"));
		truck4.setScale(scale);
		truck4.setVisible(false);
		addChild(truck4,1);
		
		// truck5 and truck6 reuse the truck4 texture and differ only by their position keys
		// "truck5" and "truck6".
		truck5 = new SYSprite(Textures.truck4, px("carlayer", "truck5"),
				py("carlayer", "truck5"));
		truck5.setScale(scale);
		truck5.setVisible(false);
		addChild(truck5,1);
		
		truck6 = new SYSprite(Textures.truck4, px("carlayer", "truck6"),
				py("carlayer", "truck6"));
		truck6.setScale(scale);
		truck6.setVisible(false);
		addChild(truck6,1);
		
		// Outline sprites reuse the truck position keys, so each outline overlaps its truck
		// exactly; truckline1 and truckline2 skip setVisible(false) and are the only sprites shown
		// at start.
		truckline1 = new SYSprite(Textures.truckline1, px("carlayer", "truck1"),
				py("carlayer", "truck1"));
		truckline1.setScale(scale);
		addChild(truckline1, 1);

		truckline2 = new SYSprite(Textures.truckline2, px("carlayer", "truck2"),
				py("carlayer", "truck2"));
		truckline2.setScale(scale);
		addChild(truckline2, 1);
		
		truckline3 = new SYSprite(Textures.truckline3, px("carlayer", "truck3"),
				py("carlayer", "truck3"));
		truckline3.setScale(scale);
		truckline3.setVisible(false);
		addChild(truckline3,1);
		
		truckline4 = new SYSprite(Textures.truckline4, px("carlayer", "truck4"),
				py("carlayer", "truck4"));
		truckline4.setScale(scale);
		truckline4.setVisible(false);
		addChild(truckline4,1);
		
		// truckline5 and truckline6 reuse the truckline4 texture, matching the texture reuse of
		// truck5 and truck6.
		truckline5 = new SYSprite(Textures.truckline4, px("carlayer", "truck5"),
				py("carlayer", "truck5"));
		truckline5.setScale(scale);
		truckline5.setVisible(false);
		addChild(truckline5,1);
		
		truckline6 = new SYSprite(Textures.truckline4, px("carlayer", "truck6"),
				py("carlayer", "truck6"));
		truckline6.setScale(scale);
		truckline6.setVisible(false);
		addChild(truckline6,1);
		
	}
	
}
