/*
 * Builds a container sprite that, as soon as it is constructed, adds five motorcycle sprites and
 * five matching line sprites as hidden children, all at one shared scale. Each line sprite is
 * placed with the same position key as its numbered motorcycle, so the two stack on one spot. The
 * fields are public, so other code reveals or hides each child by toggling its visibility.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class CarLayer_Motorcycle extends SYSprite {
	/**
	 * Applied through setScale to all ten children, so each child draws at 28% of its texture
	 * size; changing it after construction does not resize children that already exist.
	 */
	float scale = 0.28f;
	/**
	 * The children are built right after the base sprite is set up, so every public sprite field
	 * below is non-null once the constructor returns.
	 */
	public CarLayer_Motorcycle(Texture2D texture, float px, float py) {
		super(texture, px, py);
		addMotorcycle();
	}
	
	/**
	 * Filled motorcycle sprites; each starts hidden and stays hidden until a caller sets it
	 * visible.
	 */
	public SYSprite motorcycle1 ;
	public SYSprite motorcycle2 ;
	public SYSprite motorcycle3 ;
	public SYSprite motorcycle4 ;
	public SYSprite motorcycle5 ;
	
	/**
	 * Line sprites; each takes its position from the key of the motorcycle with the same number,
	 * for example motorcycleline3 is placed at "motorcycle3".
	 */
	public SYSprite motorcycleline1 ;
	public SYSprite motorcycleline2 ;
	public SYSprite motorcycleline3 ;
	public SYSprite motorcycleline4 ;
	public SYSprite motorcycleline5 ;
	
	
	public void addMotorcycle(){
		
		motorcycle2 = new SYSprite(Textures.motorcycle2, px("carlayer", "motorcycle2"), py("carlayer", "motorcycle2"));
		motorcycle2.setVisible(false);
		motorcycle2.setScale(scale);
		addChild(motorcycle2);
		 
		motorcycle3 = new SYSprite(Textures.motorcycle2, px("carlayer", "motorcycle3"), py("carlayer", "motorcycle3"));
		motorcycle3.setVisible(false);
		motorcycle3.setScale(scale);
		addChild(motorcycle3);
		
		motorcycle1 = new SYSprite(Textures.motorcycle1, px("carlayer", "motorcycle1"), py("carlayer", "motorcycle1"));
		motorcycle1.setScale(scale);
		motorcycle1.setVisible(false);
		addChild(motorcycle1);
		
		motorcycle4 = new SYSprite(Textures.motorcycle3, px("carlayer", "motorcycle4"), py("carlayer", "motorcycle4"));
		motorcycle4.setScale(scale);
		motorcycle4.setVisible(false);
		addChild(motorcycle4);
		
		motorcycle5 = new SYSprite(Textures.motorcycle4, px("carlayer", "motorcycle5"), py("carlayer", "motorcycle5"));
		 motorcycle5.setScale(scale);
		 motorcycle5.setVisible(false);
		 addChild(motorcycle5);
		 
		motorcycleline1 = new SYSprite(Textures.motorcycleline1, px("carlayer", "motorcycle1"), py("carlayer", "motorcycle1"));
		motorcycleline1.setScale(scale);
		motorcycleline1.setVisible(false);
		addChild(motorcycleline1);
		
		 motorcycleline2 = new SYSprite(Textures.motorcycleline2, px("carlayer", "motorcycle2"), py("carlayer", "motorcycle2"));
		 motorcycleline2.setScale(scale);
		 motorcycleline2.setVisible(false);
		 addChild(motorcycleline2);
		 motorcycleline3 = new SYSprite(Textures.motorcycleline3, px("carlayer", "motorcycle3"), py("carlayer", "motorcycle3"));
		 motorcycleline3.setScale(scale);
		 motorcycleline3.setVisible(false);
		 addChild(motorcycleline3);
		 motorcycleline4 = new SYSprite(Textures.motorcycleline4, px("carlayer", "motorcycle4"), py("carlayer", "motorcycle4"));
		 motorcycleline4.setScale(scale);
		 motorcycleline4.setVisible(false);
		 addChild(motorcycleline4);
		 motorcycleline5 = new SYSprite(Textures.motorcycleline5, px("carlayer", "motorcycle5"), py("carlayer", "motorcycle5"));
		 motorcycleline5.setScale(scale);
		 motorcycleline5.setVisible(false);
		 addChild(motorcycleline5);
	}

}
