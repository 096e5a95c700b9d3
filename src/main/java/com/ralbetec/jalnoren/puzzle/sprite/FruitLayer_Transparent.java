/*
 * Builds the overlay sprite that holds the hidden fruit pictures revealed as the puzzle is solved.
 * The constructor stores fruitLayerBo and then calls addFruit. addFruit creates each
 * FruitLayer_Fruit at a position read from the "fruitlayer" config, sizes it, adds it as a child
 * and hides it. Thirteen of the sprites are also collected in arrayList for callers to walk over;
 * fruit2, fruit3 and fruit4 are children only.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.business.FruitLayerBo;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;

public class FruitLayer_Transparent extends SYSprite {
	
	/**
	 * Public so other classes can show them; FruitLayer_Right reveals fruit2 through fruit10 from
	 * here.
	 */
	public FruitLayer_Fruit watermelon1,watermelon2,watermelon3,
    cherry1,cherry2,cherry3,cherry4,fruit2,fruit3,fruit4,fruit5,fruit6,fruit7,fruit8,fruit9,fruit10;

    /**
     * Holds, in order, the three watermelons, the four cherries and fruit5 to fruit10.
     */
    public ArrayList<FruitLayer_Fruit> arrayList = new ArrayList<FruitLayer_Fruit>();

	/**
	 * Scale applied to fruit2 through fruit10; the watermelons use 0.85 and the cherries keep
	 * their texture size.
	 */
	float scale = 0.28f;
	FruitLayerBo fruitLayerBo;
	
	/**
	 * fruitLayerBo must be assigned before addFruit runs, since every fruit is built with it.
	 */
	public FruitLayer_Transparent(FruitLayerBo fruitLayerBo,Texture2D tex, float xRate,float yRate) {
		super(tex, xRate, yRate);
        
		this.fruitLayerBo = fruitLayerBo;
		  
        addFruit();
	}
	
	public void addFruit() {

		watermelon1 = new FruitLayer_Fruit(fruitLayerBo, Textures.watermelon1, px("fruitlayer", "watermelon1"), py("fruitlayer", "watermelon1"));
		watermelon1.setScale(.85f);
		// Z-order 1 draws the watermelons above children added without an order, such as the
		// cherries.
		addChild(watermelon1, 1);
		watermelon1.setVisible(false);
		
		watermelon2 = new FruitLayer_Fruit(fruitLayerBo, Textures.watermelon2, px("fruitlayer", "watermelon2"), py("fruitlayer", "watermelon2"));
		watermelon2.setScale(.85f);
		addChild(watermelon2, 1);
		watermelon2.setVisible(false);
		
		watermelon3 = new FruitLayer_Fruit(fruitLayerBo, Textures.watermelon3, px("fruitlayer", "watermelon3"), py("fruitlayer", "watermelon3"));
		watermelon3.setScale(.85f);
		addChild(watermelon3, 1);
		watermelon3.setVisible(false);
		
		cherry1 = new FruitLayer_Fruit(fruitLayerBo, Textures.cherry1, px("fruitlayer", "cherry1"), py("fruitlayer", "cherry1"));
		addChild(cherry1);
		cherry1.setVisible(false);
		
		// cherry2 shares cherry1's configured position, and cherry4 shares cherry3's ("cherry2"
		// key), so each pair overlaps exactly.
		cherry2 = new FruitLayer_Fruit(fruitLayerBo, Textures.cherry2, px("fruitlayer", "cherry1"), py("fruitlayer", "cherry1"));
		addChild(cherry2);
		cherry2.setVisible(false);
		
		cherry3 = new FruitLayer_Fruit(fruitLayerBo, Textures.cherry3, px("fruitlayer", "cherry2"), py("fruitlayer", "cherry2"));
		addChild(cherry3);
		cherry3.setVisible(false);
		
		cherry4 = new FruitLayer_Fruit(fruitLayerBo, Textures.cherry4, px("fruitlayer", "cherry2"), py("fruitlayer", "cherry2"));
		addChild(cherry4);
		cherry4.setVisible(false);
		
		fruit2 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit2 , px("fruitlayer","fruit2") , py("fruitlayer","fruit2"));
		fruit2.setScale(scale);
		fruit2.setVisible(false);
		addChild(fruit2,1);
		
		fruit3 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit3 , px("fruitlayer","fruit3") , py("fruitlayer","fruit3"));
		fruit3.setScale(scale);
		fruit3.setVisible(false);
		// Anchor (1, 1) places the configured point at fruit3's top-right corner; fruit4 below
		// uses (0, 1), its top-left corner.
		fruit3.setAnchor(1, 1);
		addChild(fruit3);

		fruit4 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit4 , px("fruitlayer","fruit4") , py("fruitlayer","fruit4"));
		fruit4.setScale(scale);
		fruit4.setVisible(false);
		fruit4.setAnchor(0, 1);
		addChild(fruit4);

		fruit5 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit5, px("fruitlayer", "fruit5"), py("fruitlayer", "fruit5"));
		fruit5.setVisible(false);
		fruit5.setScale(scale);
		addChild(fruit5);
		
		fruit6 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit6 , px("fruitlayer","fruit6") , py("fruitlayer","fruit6"));
		fruit6.setScale(scale);
		fruit6.setVisible(false);
		addChild(fruit6);
		
		fruit7 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit7 , px("fruitlayer","fruit7") , py("fruitlayer","fruit7"));
		fruit7.setScale(scale);
		fruit7.setVisible(false);
		addChild(fruit7,1);
		
		fruit8 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit8 , px("fruitlayer","fruit8") , py("fruitlayer","fruit8"));
		fruit8.setScale(scale);
		fruit8.setVisible(false);
		addChild(fruit8,1);
		
		fruit9 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit9 , px("fruitlayer","fruit9") , py("fruitlayer","fruit9"));
		fruit9.setScale(scale);
		fruit9.setVisible(false);
		addChild(fruit9,1);
		
		// fruit10 is drawn with the fruit8 texture at its own fruit10 position.
		fruit10 = new FruitLayer_Fruit(fruitLayerBo, Textures.fruit8 , px("fruitlayer","fruit10") , py("fruitlayer","fruit10"));
		fruit10.setScale(scale);
		fruit10.setVisible(false);
		addChild(fruit10,1);
		
		// Insertion order fixes each index in arrayList: watermelons at 0–2, cherries at 3–6, and
		// fruit5 to fruit10 at 7–12.
		arrayList.add(watermelon1);
		arrayList.add(watermelon2);
		arrayList.add(watermelon3);
        
        arrayList.add(cherry1);
        arrayList.add(cherry2);
        arrayList.add(cherry3);
        arrayList.add(cherry4);
        
        arrayList.add(fruit5);
        arrayList.add(fruit6);
        arrayList.add(fruit7);
        arrayList.add(fruit8);
        arrayList.add(fruit9);
        arrayList.add(fruit10);
        
	}
	
	

}
