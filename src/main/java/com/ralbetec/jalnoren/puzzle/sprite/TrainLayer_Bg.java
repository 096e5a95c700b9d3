/*
 * Builds a fixed scene of train cars and animals as child sprites, all made once by addTrain()
 * from the constructor. There are 22 named parts (train1–7, panda1–2, lion1–4, bear1–3, cat1–3,
 * dog1–3). Each part gets two children: a "...line" sprite and a plain sprite with its own
 * texture. The two share one position, read with px/py under the "trainlayer" group and the part's
 * key, and one scale of 0.28. Only trainline1 and trainline2 start visible; every other child
 * starts hidden. The fields are public, so their visibility can be changed from outside this
 * class. The z values passed to addChild, from 1 to 5 (or none), set how the parts overlap.
 */
package com.ralbetec.jalnoren.puzzle.sprite;

import com.ralbetec.jalnoren.base.SYSprite;
import com.ralbetec.jalnoren.base.Textures;
import com.ralbetec.jalnoren.puzzle.business.TrainLayerBo;
import com.wiyun.engine.opengl.Texture2D;

public class TrainLayer_Bg extends SYSprite {
    /**
     * Plain sprites of the animals and train cars. Each one shares its position key with the
     * matching ...line sprite below.
     */
    public SYSprite panda1;
    public SYSprite panda2;
    public SYSprite lion1;
    public SYSprite lion2;
    public SYSprite lion3;
    public SYSprite lion4;
    public SYSprite bear1;
    public SYSprite bear2;
    public SYSprite bear3;
    public SYSprite cat1;
    public SYSprite cat2;
    public SYSprite cat3;
    public SYSprite dog1;
    public SYSprite dog2;
    public SYSprite dog3;
    public SYSprite train1;
    public SYSprite train2;
    public SYSprite train3;
    public SYSprite train4;
    public SYSprite train5;
    public SYSprite train6;
    public SYSprite train7;
    /**
     * The ...line counterparts. They are created first in addTrain, then the plain sprites are
     * created at the same coordinates.
     */
    public SYSprite pandaline1;
    public SYSprite pandaline2;
    public SYSprite lionline1;
    public SYSprite lionline2;
    public SYSprite lionline3;
    public SYSprite lionline4;
    public SYSprite bearline1;
    public SYSprite bearline2;
    public SYSprite bearline3;
    public SYSprite catline1;
    public SYSprite catline2;
    public SYSprite catline3;
    public SYSprite dogline1;
    public SYSprite dogline2;
    public SYSprite dogline3;
    public SYSprite trainline1;
    public SYSprite trainline2;
    public SYSprite trainline3;
    public SYSprite trainline4;
    public SYSprite trainline5;
    public SYSprite trainline6;
    public SYSprite trainline7;
    /**
     * One scale applied to all 44 children. Changing it resizes every part together without moving
     * their px/py anchor points.
     */
    float scale = 0.28f;

    /**
     * The parent texture is placed at (x, y). The trainLayerBo argument is not stored. All
     * children are built before the constructor returns.
     */
    public TrainLayer_Bg(TrainLayerBo trainLayerBo, Texture2D tex, float x, float y) {
        super(tex, x, y);
        addTrain();
    }

    // 创建车身
    public void addTrain() {


        // trainline1 and trainline2 are the only children left visible here, so at start the scene
        // shows just these two ...line sprites.
        trainline1 = new SYSprite(Textures.trainline1, px("trainlayer", "train1"), py("trainlayer", "train1"));
        trainline1.setScale(scale);
        addChild(trainline1, 4);

        trainline2 = new SYSprite(Textures.trainline2, px("trainlayer", "train2"), py("trainlayer", "train2"));
        trainline2.setScale(scale);
        addChild(trainline2, 4);
        // trainline3 is drawn at z 5, the highest value in this layer, while train3 later uses z
        // 4.
        trainline3 = new SYSprite(Textures.trainline3, px("trainlayer", "train3"), py("trainlayer", "train3"));
        trainline3.setScale(scale);
        trainline3.setVisible(false);
        addChild(trainline3, 5);
        // For several parts the ...line sprite and the plain sprite get different z values. For
        // example, pandaline2 is at 3 while panda2 is at 2, and bearline3 is at 2 while bear3 is
        // at 1. Any change to one z value should be checked against its partner.
        pandaline1 = new SYSprite(Textures.pandaline1, px("trainlayer", "panda1"), py("trainlayer", "panda1"));
        pandaline1.setVisible(false);
        pandaline1.setScale(scale);
        addChild(pandaline1, 3);
        pandaline2 = new SYSprite(Textures.pandaline2, px("trainlayer", "panda2"), py("trainlayer", "panda2"));
        pandaline2.setScale(scale);
        pandaline2.setVisible(false);
        addChild(pandaline2, 3);
        trainline4 = new SYSprite(Textures.trainline4, px("trainlayer", "train4"), py("trainlayer", "train4"));
        trainline4.setScale(scale);
        trainline4.setVisible(false);
        addChild(trainline4, 3);
        lionline1 = new SYSprite(Textures.lionline1, px("trainlayer", "lion1"), py("trainlayer", "lion1"));
        lionline1.setScale(scale);
        lionline1.setVisible(false);
        addChild(lionline1, 3);
        lionline2 = new SYSprite(Textures.lionline2, px("trainlayer", "lion2"), py("trainlayer", "lion2"));
        lionline2.setScale(scale);
        lionline2.setVisible(false);
        addChild(lionline2, 4);
        lionline3 = new SYSprite(Textures.lionline3, px("trainlayer", "lion3"), py("trainlayer", "lion3"));
        lionline3.setScale(scale);
        lionline3.setVisible(false);
        addChild(lionline3, 3);
        // lionline4 uses z 2, but lion4 is added with no z argument.
        lionline4 = new SYSprite(Textures.lionline4, px("trainlayer", "lion4"), py("trainlayer", "lion4"));
        lionline4.setScale(scale);
        lionline4.setVisible(false);
        addChild(lionline4, 2);
        trainline5 = new SYSprite(Textures.trainline5, px("trainlayer", "train5"), py("trainlayer", "train5"));
        trainline5.setScale(scale);
        trainline5.setVisible(false);
        addChild(trainline5, 2);
        bearline1 = new SYSprite(Textures.bearline1, px("trainlayer", "bear1"), py("trainlayer", "bear1"));
        bearline1.setScale(scale);
        bearline1.setVisible(false);
        addChild(bearline1, 3);
        bearline2 = new SYSprite(Textures.bearline2, px("trainlayer", "bear2"), py("trainlayer", "bear2"));
        bearline2.setScale(scale);
        bearline2.setVisible(false);
        addChild(bearline2, 4);
        bearline3 = new SYSprite(Textures.bearline3, px("trainlayer", "bear3"), py("trainlayer", "bear3"));
        bearline3.setScale(scale);
        bearline3.setVisible(false);
        addChild(bearline3, 2);
        trainline6 = new SYSprite(Textures.trainline6, px("trainlayer", "train6"), py("trainlayer", "train6"));
        trainline6.setScale(scale);
        trainline6.setVisible(false);
        addChild(trainline6, 1);
        catline1 = new SYSprite(Textures.catline1, px("trainlayer", "cat1"), py("trainlayer", "cat1"));
        catline1.setScale(scale);
        catline1.setVisible(false);
        addChild(catline1, 3);
        catline2 = new SYSprite(Textures.catline2, px("trainlayer", "cat2"), py("trainlayer", "cat2"));
        catline2.setScale(scale);
        catline2.setVisible(false);
        addChild(catline2, 3);
        catline3 = new SYSprite(Textures.catline3, px("trainlayer", "cat3"), py("trainlayer", "cat3"));
        catline3.setScale(scale);
        catline3.setVisible(false);
        addChild(catline3, 3);
        // trainline7 and train7 are both added with no z argument, unlike every other pair except
        // lion4.
        trainline7 = new SYSprite(Textures.trainline7, px("trainlayer", "train7"), py("trainlayer", "train7"));
        trainline7.setScale(scale);
        trainline7.setVisible(false);
        addChild(trainline7);
        dogline1 = new SYSprite(Textures.dogline1, px("trainlayer", "dog1"), py("trainlayer", "dog1"));
        dogline1.setScale(scale);
        dogline1.setVisible(false);
        addChild(dogline1, 3);
        dogline2 = new SYSprite(Textures.dogline2, px("trainlayer", "dog2"), py("trainlayer", "dog2"));
        dogline2.setScale(scale);
        dogline2.setVisible(false);
        addChild(dogline2, 3);
        dogline3 = new SYSprite(Textures.dogline3, px("trainlayer", "dog3"), py("trainlayer", "dog3"));
        dogline3.setScale(scale);
        dogline3.setVisible(false);
        addChild(dogline3, 3);


        // The plain sprites follow, all hidden, in the same part order as the ...line sprites
        // above. Each one reuses the same px/py key as its partner, so the two overlap exactly.
        train1 = new SYSprite(Textures.train1, px("trainlayer", "train1"), py("trainlayer", "train1"));
        train1.setScale(scale);
        train1.setVisible(false);
        addChild(train1, 4);

        train2 = new SYSprite(Textures.train2, px("trainlayer", "train2"), py("trainlayer", "train2"));
        train2.setScale(scale);
        train2.setVisible(false);
        addChild(train2, 4);

        train3 = new SYSprite(Textures.train3, px("trainlayer", "train3"), py("trainlayer", "train3"));
        train3.setScale(scale);
        train3.setVisible(false);
        addChild(train3, 4);

        // Within each animal group the z value falls from front to back. For example, panda1 is at
        // 3 and panda2 at 2, and bear1, bear2 and bear3 are at 3, 2 and 1.
        panda1 = new SYSprite(Textures.panda1, px("trainlayer", "panda1"), py("trainlayer", "panda1"));
        panda1.setScale(scale);
        panda1.setVisible(false);
        addChild(panda1, 3);
        panda2 = new SYSprite(Textures.panda2, px("trainlayer", "panda2"), py("trainlayer", "panda2"));
        panda2.setScale(scale);
        panda2.setVisible(false);
        addChild(panda2, 2);
        train4 = new SYSprite(Textures.train4, px("trainlayer", "train4"), py("trainlayer", "train4"));
        train4.setScale(scale);
        train4.setVisible(false);
        addChild(train4, 3);
        lion1 = new SYSprite(Textures.lion1, px("trainlayer", "lion1"), py("trainlayer", "lion1"));
        lion1.setScale(scale);
        lion1.setVisible(false);
        addChild(lion1, 3);
        lion2 = new SYSprite(Textures.lion2, px("trainlayer", "lion2"), py("trainlayer", "lion2"));
        lion2.setScale(scale);
        lion2.setVisible(false);
        addChild(lion2, 4);
        lion3 = new SYSprite(Textures.lion3, px("trainlayer", "lion3"), py("trainlayer", "lion3"));
        lion3.setScale(scale);
        lion3.setVisible(false);
        addChild(lion3, 2);
        lion4 = new SYSprite(Textures.lion4, px("trainlayer", "lion4"), py("trainlayer", "lion4"));
        lion4.setScale(scale);
        lion4.setVisible(false);
        addChild(lion4);
        train5 = new SYSprite(Textures.train5, px("trainlayer", "train5"), py("trainlayer", "train5"));
        train5.setScale(scale);
        train5.setVisible(false);
        addChild(train5, 2);
        bear1 = new SYSprite(Textures.bear1, px("trainlayer", "bear1"), py("trainlayer", "bear1"));
        bear1.setScale(scale);
        bear1.setVisible(false);
        addChild(bear1, 3);
        bear2 = new SYSprite(Textures.bear2, px("trainlayer", "bear2"), py("trainlayer", "bear2"));
        bear2.setScale(scale);
        bear2.setVisible(false);
        addChild(bear2, 2);
        bear3 = new SYSprite(Textures.bear3, px("trainlayer", "bear3"), py("trainlayer", "bear3"));
        bear3.setScale(scale);
        bear3.setVisible(false);
        addChild(bear3, 1);
        // train6 shares z 1 with trainline6, the lowest value used for the train cars.
        train6 = new SYSprite(Textures.train6, px("trainlayer", "train6"), py("trainlayer", "train6"));
        train6.setScale(scale);
        train6.setVisible(false);
        addChild(train6, 1);
        // The cat and dog groups repeat the 3, 2, 1 stacking used by the bears.
        cat1 = new SYSprite(Textures.cat1, px("trainlayer", "cat1"), py("trainlayer", "cat1"));
        cat1.setScale(scale);
        cat1.setVisible(false);

        addChild(cat1, 3);
        cat2 = new SYSprite(Textures.cat2, px("trainlayer", "cat2"), py("trainlayer", "cat2"));
        cat2.setScale(scale);
        cat2.setVisible(false);
        addChild(cat2, 2);
        cat3 = new SYSprite(Textures.cat3, px("trainlayer", "cat3"), py("trainlayer", "cat3"));
        cat3.setScale(scale);
        cat3.setVisible(false);
        addChild(cat3, 1);
        train7 = new SYSprite(Textures.train7, px("trainlayer", "train7"), py("trainlayer", "train7"));
        train7.setScale(scale);
        train7.setVisible(false);
        addChild(train7);
        dog1 = new SYSprite(Textures.dog1, px("trainlayer", "dog1"), py("trainlayer", "dog1"));
        dog1.setScale(scale);
        dog1.setVisible(false);
        addChild(dog1, 3);
        dog2 = new SYSprite(Textures.dog2, px("trainlayer", "dog2"), py("trainlayer", "dog2"));
        dog2.setScale(scale);
        dog2.setVisible(false);
        addChild(dog2, 2);
        dog3 = new SYSprite(Textures.dog3, px("trainlayer", "dog3"), py("trainlayer", "dog3"));
        dog3.setScale(scale);
        dog3.setVisible(false);
        addChild(dog3, 1);
    }
}
