/*
 * Builds a container sprite that, on construction, adds four police car line sprites and then four
 * police car sprites as hidden children, all at one shared scale. Each line sprite uses the same
 * position key as its numbered car, so line and car stack on the same spot. The public fields let
 * other code reveal or hide each child by its visibility.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class CarLayer_Policecar extends SYSprite {
	/**
	 * Passed to setScale for all eight children, so each draws at 26.5% of its texture size.
	 */
	float scale = 0.265f;
	/**
	 * Children are created straight after the base sprite, so every public field is non-null when
	 * the constructor returns.
	 */
	public CarLayer_Policecar(Texture2D texture, float px, float py) {
		super(texture, px, py);
		addPoliceCar();
	}
	/**
	 * Police car sprites and their line sprites; all start hidden, and line N shares the
	 * "policecarN" position key with car N.
	 */
	public SYSprite policecar1 ;
	public SYSprite policecar2 ;
	public SYSprite policecar3 ;
	public SYSprite policecar4 ;
	public SYSprite policecarline1 ;
	public SYSprite policecarline2 ;
	public SYSprite policecarline3 ;
	public SYSprite policecarline4 ;
	
	/**
	 * Adds the four line sprites first and the four cars after them, each positioned, scaled,
	 * hidden and added as a child; running it twice would add duplicate children and repoint the
	 * fields.
	 */
	public void addPoliceCar(){
		
		policecarline1 = new SYSprite(Textures.policecarline1, px("carlayer", "policecar1"), py("carlayer", "policecar1"));
		policecarline1.setScale(scale);
		policecarline1.setVisible(false);
		addChild(policecarline1);
		 
		policecarline2 = new SYSprite(Textures.policecarline2, px("carlayer", "policecar2"), py("carlayer", "policecar2"));
		policecarline2.setScale(scale);
		policecarline2.setVisible(false);
		addChild(policecarline2);
		
		policecarline3 = new SYSprite(Textures.policecarline3, px("carlayer", "policecar3"), py("carlayer", "policecar3"));
		policecarline3.setScale(scale);
		policecarline3.setVisible(false);
		addChild(policecarline3);
		
		policecarline4 = new SYSprite(Textures.policecarline3, px("carlayer", "policecar4"), py("carlayer", "policecar4"));
		 policecarline4.setScale(scale);
		 policecarline4.setVisible(false);
		 addChild(policecarline4);
		 
		policecar1 = new SYSprite(Textures.policecar1, px("carlayer", "policecar1"), py("carlayer", "policecar1"));
		policecar1.setScale(scale);
		policecar1.setVisible(false);
		addChild(policecar1);
		 
		 policecar2 = new SYSprite(Textures.policecar2, px("carlayer", "policecar2"), py("carlayer", "policecar2"));
		 policecar2.setScale(scale);
		 policecar2.setVisible(false);
		 addChild(policecar2);
		 
		 policecar3 = new SYSprite(Textures.policecar3, px("carlayer", "policecar3"), py("carlayer", "policecar3"));
		 policecar3.setScale(scale);
		 policecar3.setVisible(false);
		 addChild(policecar3);
		 policecar4 = new SYSprite(Textures.policecar3, px("carlayer", "policecar4"), py("carlayer", "policecar4"));
		 policecar4.setScale(scale);
		 policecar4.setVisible(false);
		 addChild(policecar4);
	}

}
