/*
 * Background sprite that places four vehicles on the scene: a police car, a truck, a bus and a
 * motorcycle. Each is built on the shared car texture at a position that px/py look up under the
 * "carlayer" key, and each is added as a child.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * @ClassName: CarLayer_Bg.java
 * @Description: 背景
 */
public class CarLayer_Bg extends SYSprite {

	/**
	 * Built by the field initializer, which runs after super() and before the constructor body, so
	 * the police car is the first child added.
	 */
	public CarLayer_Policecar policecar = new CarLayer_Policecar(Textures.car,px("carlayer", "bgpolicecar"), py("carlayer", "bgpolicecar"));

	public CarLayer_Bg(Texture2D texture2d, float x, float y) {
		super(texture2d, x, y);

		addChild(policecar);

		
		truck = new CarLayer_Truck(Textures.car, px("carlayer", "bgtruck"),py("carlayer", "bgtruck"));
		// Only the truck is scaled, to 1.5 times its size.
		truck.setScale(1.5f);
		addChild(truck);
		
		bus = new CarLayer_Bus(Textures.car, px("carlayer", "bgbus"),py("carlayer", "bgbus"));
		addChild(bus);
		
		motorcycle = new CarLayer_Motorcycle(Textures.car, px("carlayer", "bgmotocycle"),py("carlayer", "bgmotocycle"));
		addChild(motorcycle);
	}
	
	//卡车
	public CarLayer_Truck truck;
	//公交车
	public CarLayer_Bus bus;
	//摩托车
	public CarLayer_Motorcycle motorcycle;
}
