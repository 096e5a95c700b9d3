/*
 * Builds a background sprite carrying two sets of ten child sprites, biankuang frames and chuan
 * pieces, where frame N and piece N share the layout point "chuanN" under "shapelayer" and all use
 * scale 0.27. Only frames 1 and 2 start visible; the public fields let other code reveal the rest.
 * Frames and pieces 9 and 10 reuse the textures of 7 and 8.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.business.ShapeLayerBo;
import com.wiyun.engine.opengl.Texture2D;

public class ShapeLayer_Bg extends SYSprite {
	/**
	 * Scale given to every child in addShape().
	 */
	float scale=0.27f;

	
	public SYSprite biankuang1,biankuang2,biankuang3,biankuang4,biankuang5;
	public SYSprite biankuang6,biankuang7,biankuang8,biankuang9,biankuang10;
	public SYSprite chuan1,chuan2,chuan3,chuan4,chuan5;
	public SYSprite chuan6,chuan7,chuan8,chuan9,chuan10;
	ShapeLayerBo shapeLayerBo;
	
	/**
	 * addShape() runs in the constructor, so all twenty children exist as soon as the sprite does.
	 */
	public ShapeLayer_Bg(ShapeLayerBo shapeLayerBo,Texture2D tex,float x,float y) {
		super(tex, x, y);
		this.shapeLayerBo=shapeLayerBo;
	addShape();
	}
	
	public void addShape() {
		biankuang1=new SYSprite(Textures.biankuang1, px("shapelayer", "chuan1") ,py("shapelayer", "chuan1"));
		biankuang1.setScale(scale);
		addChild(biankuang1);
		
		biankuang2=new SYSprite(Textures.biankuang2,px("shapelayer", "chuan2") ,py("shapelayer", "chuan2"));
		biankuang2.setScale(scale);
		addChild(biankuang2);
		
		biankuang3=new SYSprite(Textures.biankuang3,px("shapelayer", "chuan3") ,py("shapelayer", "chuan3"));
		biankuang3.setScale(scale);
		// Frames 3 to 10 start hidden, while frames 1 and 2 stay visible.
		biankuang3.setVisible(false);
		addChild(biankuang3);
		
		biankuang4=new SYSprite(Textures.biankuang4,px("shapelayer","chuan4"),py("shapelayer","chuan4"));
		biankuang4.setScale(scale);
		biankuang4.setVisible(false);
		addChild(biankuang4);
		
		biankuang5=new SYSprite(Textures.biankuang5,px("shapelayer","chuan5"),py("shapelayer","chuan5"));
		biankuang5.setScale(scale);
		biankuang5.setVisible(false);
		addChild(biankuang5);
		
		biankuang6=new SYSprite(Textures.biankuang6,px("shapelayer","chuan6"),py("shapelayer","chuan6"));
		biankuang6.setScale(scale);
		biankuang6.setVisible(false);
		addChild(biankuang6);
		
		biankuang7=new SYSprite(Textures.biankuang7,px("shapelayer","chuan7"),py("shapelayer","chuan7"));
		biankuang7.setScale(scale);
		biankuang7.setVisible(false);
		// Frames 7 to 10 go in at z-order 3, above their pieces at 2; frames 1 to 6 use the
		// default addChild order.
		addChild(biankuang7,3);
		
		biankuang8=new SYSprite(Textures.biankuang8,px("shapelayer","chuan8"),py("shapelayer","chuan8"));
		biankuang8.setScale(scale);
		biankuang8.setVisible(false);
		addChild(biankuang8,3);
		
		// Frame 9 reuses Textures.biankuang7, as frame 10 reuses biankuang8, each at its own
		// layout point.
		biankuang9=new SYSprite(Textures.biankuang7,px("shapelayer","chuan9"),py("shapelayer","chuan9"));
		biankuang9.setScale(scale);
		biankuang9.setVisible(false);
		addChild(biankuang9,3);
		
		biankuang10=new SYSprite(Textures.biankuang8,px("shapelayer","chuan10"),py("shapelayer","chuan10"));
		biankuang10.setScale(scale);
		biankuang10.setVisible(false);
		addChild(biankuang10,3);
		

		// Every piece starts hidden; pieces 1 to 4 and 7 to 10 sit at z-order 2, piece 5 at 1 and
		// piece 6 at the default order.
		chuan1=new SYSprite(Textures.chuan1,px("shapelayer","chuan1"),py("shapelayer","chuan1"));
		chuan1.setScale(scale);
		chuan1.setVisible(false);
		addChild(chuan1,2);
		
		chuan2=new SYSprite(Textures.chuan2,px("shapelayer","chuan2"),py("shapelayer","chuan2"));
		chuan2.setScale(scale);
		chuan2.setVisible(false);
		addChild(chuan2,2);
		
		chuan3=new SYSprite(Textures.chuan3,px("shapelayer","chuan3"),py("shapelayer","chuan3"));
		chuan3.setScale(scale);
		chuan3.setVisible(false);
		addChild(chuan3,2);
		
		chuan4=new SYSprite(Textures.chuan4,px("shapelayer","chuan4"),py("shapelayer","chuan4"));
		chuan4.setScale(scale);
		chuan4.setVisible(false);
		addChild(chuan4,2);
		
		chuan5=new SYSprite(Textures.chuan5,px("shapelayer","chuan5"),py("shapelayer","chuan5"));
		chuan5.setScale(scale);
		chuan5.setVisible(false);
		addChild(chuan5,1);
		
		chuan6=new SYSprite(Textures.chuan6,px("shapelayer","chuan6"),py("shapelayer","chuan6"));
		chuan6.setScale(scale);
		chuan6.setVisible(false);
		addChild(chuan6);
		
		chuan7=new SYSprite(Textures.chuan7,px("shapelayer","chuan7"),py("shapelayer","chuan7"));
		chuan7.setScale(scale);
		chuan7.setVisible(false);
		addChild(chuan7,2);
		
		chuan8=new SYSprite(Textures.chuan8,px("shapelayer","chuan8"),py("shapelayer","chuan8"));
		chuan8.setScale(scale);
		chuan8.setVisible(false);
		addChild(chuan8,2);
		
		// Piece 9 reuses Textures.chuan7 and piece 10 reuses chuan8, matching the frames that
		// share their layout points.
		chuan9=new SYSprite(Textures.chuan7,px("shapelayer","chuan9"),py("shapelayer","chuan9"));
		chuan9.setScale(scale);
		chuan9.setVisible(false);
		addChild(chuan9,2);
		
		chuan10=new SYSprite(Textures.chuan8,px("shapelayer","chuan10"),py("shapelayer","chuan10"));
		chuan10.setScale(scale);
		chuan10.setVisible(false);
		addChild(chuan10,2);
	}
	
	

}
