/*
 * Builds a background sprite that holds five groups of insect sprites as children: caterpillars,
 * bees, ants, butterflies and cicadas. Each insect is paired with a matching "line" sprite placed
 * at the same spot. The constructor runs each add method once, and each method creates its
 * sprites, scales them by the shared scale field, hides nearly all of them and attaches them.
 * Positions come from px and py lookups keyed by "insectlayer" and the insect's name. Other code
 * reaches the sprites through the public fields and changes their visibility to reveal them.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * The public fields are the only handles to the child sprites. Each stays null until its add
 * method has run, and the constructor runs all five before returning.
 */
public class InsectLay_Bg extends SYSprite {
	public SYSprite bee1,bee2,bee3,bee4;
	public SYSprite beeline1,beeline2,beeline3,beeline4;
	public SYSprite ant1,ant2,ant3,ant4,ant5,ant6;
	public SYSprite antline1,antline2,antline3,antline4,antline5,antline6;
	public SYSprite cicada1,cicada2,cicada3;
	public SYSprite cicadaline1,cicadaline2,cicadaline3;
	public SYSprite butterfly1,butterfly2,butterfly3;
	public SYSprite butterflyline1,butterflyline2,butterflyline3;
	public SYSprite caterpillar1,caterpillar2,caterpillar3;
	public SYSprite caterpillarline1,caterpillarline2,caterpillarline3;
	/**
	 * Shared scale for every child sprite. It is read only while the add methods run, so changing
	 * it later does not resize sprites already created.
	 */
	float scale=0.28f;
	public InsectLay_Bg(Texture2D tex, float x, float y) {
		// The parent sprite is built first, so the add methods can attach children to it.
		super(tex, x, y);
		// This call order fixes the order in which children are added: caterpillars first and
		// cicadas last. That order matters for drawing among children that share a z value.
		addCaterpillar();
		addBee();
		addAnt();
		addButterfly();
		addCicada();
		
	}
	//蜜蜂
		public void addBee(){
			// Every bee sprite starts hidden. Calling addBee a second time would create new
			// sprites and reassign the fields, while the earlier sprites stay attached as
			// children.
			bee1=new SYSprite(Textures.bee1, px("insectlayer", "bee1"), py("insectlayer", "bee1"));
			bee1.setScale(scale);
			bee1.setVisible(false);
			addChild(bee1);
			bee2=new SYSprite(Textures.bee2, px("insectlayer", "bee2"), py("insectlayer", "bee2"));
			bee2.setScale(scale);
			bee2.setVisible(false);
			addChild(bee2);
			bee3=new SYSprite(Textures.bee3, px("insectlayer", "bee3"), py("insectlayer", "bee3"));
			bee3.setScale(scale);
			bee3.setVisible(false);
			addChild(bee3);
			bee4=new SYSprite(Textures.bee4, px("insectlayer", "bee4"), py("insectlayer", "bee4"));
			bee4.setScale(scale);
			bee4.setVisible(false);
			addChild(bee4);
			
			// Each line sprite reuses its bee's position key, so a bee and its line overlap
			// exactly. Unlike every other sprite here, beeline1 and beeline2 are left visible, so
			// these two lines show from the start.
			beeline1=new SYSprite(Textures.beeline1, px("insectlayer", "bee1"), py("insectlayer", "bee1"));
			beeline1.setScale(scale);
			addChild(beeline1);
			beeline2=new SYSprite(Textures.beeline2, px("insectlayer", "bee2"), py("insectlayer", "bee2"));
			beeline2.setScale(scale);
			addChild(beeline2);
			beeline3=new SYSprite(Textures.beeline3, px("insectlayer", "bee3"), py("insectlayer", "bee3"));
			beeline3.setScale(scale);
			// beeline3 and beeline4 start hidden, matching the rest of the groups.
			beeline3.setVisible(false);
			addChild(beeline3);
			beeline4=new SYSprite(Textures.beeline4, px("insectlayer", "bee4"), py("insectlayer", "bee4"));
			beeline4.setScale(scale);
			beeline4.setVisible(false);
			addChild(beeline4);
			
		}
		
		//毛毛虫
		public void addCaterpillar(){
			// All six caterpillar sprites, insects and lines alike, start hidden.
			caterpillar1=new SYSprite(Textures.caterpillar1, px("insectlayer", "caterpillar1"), py("insectlayer", "caterpillar1"));
			caterpillar1.setScale(scale);
			caterpillar1.setVisible(false);
			addChild(caterpillar1);
			caterpillar2=new SYSprite(Textures.caterpillar2, px("insectlayer", "caterpillar2"), py("insectlayer", "caterpillar2"));
			caterpillar2.setScale(scale);
			caterpillar2.setVisible(false);
			addChild(caterpillar2);
			caterpillar3=new SYSprite(Textures.caterpillar3, px("insectlayer", "caterpillar3"), py("insectlayer", "caterpillar3"));
			caterpillar3.setScale(scale);
			caterpillar3.setVisible(false);
			addChild(caterpillar3);
			
			// Each caterpillar line uses the key of the caterpillar with the same number, so it
			// sits at that caterpillar's position.
			caterpillarline1=new SYSprite(Textures.caterpillarline1, px("insectlayer", "caterpillar1"), py("insectlayer", "caterpillar1"));
			caterpillarline1.setScale(scale);
			caterpillarline1.setVisible(false);
			addChild(caterpillarline1);
			caterpillarline2=new SYSprite(Textures.caterpillarline2, px("insectlayer", "caterpillar2"), py("insectlayer", "caterpillar2"));
			caterpillarline2.setScale(scale);
			caterpillarline2.setVisible(false);
			addChild(caterpillarline2);
			caterpillarline3=new SYSprite(Textures.caterpillarline3, px("insectlayer", "caterpillar3"), py("insectlayer", "caterpillar3"));
			caterpillarline3.setScale(scale);
			caterpillarline3.setVisible(false);
			addChild(caterpillarline3);
			
			
		}
		
		//蚂蚁
		public void addAnt(){
			ant1=new SYSprite(Textures.ant1, px("insectlayer", "ant1"), py("insectlayer", "ant1"));
			ant1.setScale(scale);
			ant1.setVisible(false);
			// ant1 and ant4 are added at z 1, while the other four ants and all six ant lines use
			// the plain addChild. This puts those two ants on a different layer from their
			// siblings.
			addChild(ant1,1);
			ant2=new SYSprite(Textures.ant2, px("insectlayer", "ant2"), py("insectlayer", "ant2"));
			ant2.setScale(scale);
			ant2.setVisible(false);
			addChild(ant2);
			ant3=new SYSprite(Textures.ant3, px("insectlayer", "ant3"), py("insectlayer", "ant3"));
			ant3.setScale(scale);
			ant3.setVisible(false);
			addChild(ant3);
			ant4=new SYSprite(Textures.ant4, px("insectlayer", "ant4"), py("insectlayer", "ant4"));
			ant4.setScale(scale);
			ant4.setVisible(false);
			addChild(ant4,1);
			ant5=new SYSprite(Textures.ant5, px("insectlayer", "ant5"), py("insectlayer", "ant5"));
			ant5.setScale(scale);
			ant5.setVisible(false);
			addChild(ant5);
			ant6=new SYSprite(Textures.ant6, px("insectlayer", "ant6"), py("insectlayer", "ant6"));
			ant6.setScale(scale);
			ant6.setVisible(false);
			addChild(ant6);

			// Each ant line takes the position key of the ant with the same number. For example,
			// antline3 is placed with the "ant3" key.
			antline1=new SYSprite(Textures.antline1, px("insectlayer", "ant1"), py("insectlayer", "ant1"));
			antline1.setScale(scale);
			antline1.setVisible(false);
			addChild(antline1);
			antline2=new SYSprite(Textures.antline2, px("insectlayer", "ant2"), py("insectlayer", "ant2"));
			antline2.setScale(scale);
			antline2.setVisible(false);
			addChild(antline2);
			antline3=new SYSprite(Textures.antline3, px("insectlayer", "ant3"), py("insectlayer", "ant3"));
			antline3.setScale(scale);
			antline3.setVisible(false);
			addChild(antline3);
			antline4=new SYSprite(Textures.antline4, px("insectlayer", "ant4"), py("insectlayer", "ant4"));
			antline4.setScale(scale);
			antline4.setVisible(false);
			addChild(antline4);
			antline5=new SYSprite(Textures.antline5, px("insectlayer", "ant5"), py("insectlayer", "ant5"));
			antline5.setScale(scale);
			antline5.setVisible(false);
			addChild(antline5);
			antline6=new SYSprite(Textures.antline6, px("insectlayer", "ant6"), py("insectlayer", "ant6"));
			antline6.setScale(scale);
			antline6.setVisible(false);
			addChild(antline6);
			
			
		}
		
		//知了
		public void addCicada(){
			cicada1=new SYSprite(Textures.cicada1, px("insectlayer", "cicada1"), py("insectlayer", "cicada1"));
			cicada1.setScale(scale);
			cicada1.setVisible(false);
			// cicada1 and cicada2 are added at z 1, while cicada3 uses the plain addChild.
			addChild(cicada1,1);
			cicada2=new SYSprite(Textures.cicada2, px("insectlayer", "cicada2"), py("insectlayer", "cicada2"));
			cicada2.setScale(scale);
			cicada2.setVisible(false);
			addChild(cicada2,1);
			cicada3=new SYSprite(Textures.cicada3, px("insectlayer", "cicada3"), py("insectlayer", "cicada3"));
			cicada3.setScale(scale);
			cicada3.setVisible(false);
			addChild(cicada3);
			
			// All three cicada lines are added at z 1, including cicadaline3, even though cicada3
			// itself was not. Each line is hidden and placed at its cicada's key.
			cicadaline1=new SYSprite(Textures.cicadaline1, px("insectlayer", "cicada1"), py("insectlayer", "cicada1"));
			cicadaline1.setScale(scale);
			cicadaline1.setVisible(false);
			addChild(cicadaline1,1);
			cicadaline2=new SYSprite(Textures.cicadaline2, px("insectlayer", "cicada2"), py("insectlayer", "cicada2"));
			cicadaline2.setScale(scale);
			cicadaline2.setVisible(false);
			addChild(cicadaline2,1);
			cicadaline3=new SYSprite(Textures.cicadaline3, px("insectlayer", "cicada3"), py("insectlayer", "cicada3"));
			cicadaline3.setScale(scale);
			cicadaline3.setVisible(false);
			addChild(cicadaline3,1);
		}
		
	//蝴蝶
	public void addButterfly(){
		// The butterflies use the plain addChild and all start hidden.
		butterfly1=new SYSprite(Textures.butterfly1, px("insectlayer", "butterfly1"), py("insectlayer", "butterfly1"));
		butterfly1.setScale(scale);
		butterfly1.setVisible(false);
		addChild(butterfly1);
		butterfly2=new SYSprite(Textures.butterfly2, px("insectlayer", "butterfly2"), py("insectlayer", "butterfly2"));
		butterfly2.setScale(scale);
		butterfly2.setVisible(false);
		addChild(butterfly2);
		butterfly3=new SYSprite(Textures.butterfly3, px("insectlayer", "butterfly3"), py("insectlayer", "butterfly3"));
		butterfly3.setScale(scale);
		butterfly3.setVisible(false);
		addChild(butterfly3);
		
		// The butterfly lines reuse the butterfly keys and also start hidden, so the whole
		// butterfly group is invisible until other code shows it.
		butterflyline1=new SYSprite(Textures.butterflyline1, px("insectlayer", "butterfly1"), py("insectlayer", "butterfly1"));
		butterflyline1.setScale(scale);
		butterflyline1.setVisible(false);
		addChild(butterflyline1);
		butterflyline2=new SYSprite(Textures.butterflyline2, px("insectlayer", "butterfly2"), py("insectlayer", "butterfly2"));
		butterflyline2.setScale(scale);
		butterflyline2.setVisible(false);
		addChild(butterflyline2);
		butterflyline3=new SYSprite(Textures.butterflyline3, px("insectlayer", "butterfly3"), py("insectlayer", "butterfly3"));
		butterflyline3.setScale(scale);
		butterflyline3.setVisible(false);
		addChild(butterflyline3);
		
	}
	
	
	
}
