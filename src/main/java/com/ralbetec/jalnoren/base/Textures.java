/*
 * Loads the game's textures and sound effects into shared static state, one loader method per
 * scene or level, and scene code reads the public static fields once the matching loader has run.
 * Each loader passes an asset path to Texture2DUtil.makePNG or makePNG_AntiAlias and stores the
 * result. The two-argument makePNG pairs a PNG with a plist of the same base name. The level
 * loaders also preload sound effects by R.raw id through AudioManager. The loaders ending in 2 and
 * loadWelcomeLayer load textures only. A static reference field is null until some loader assigns
 * it.
 */
package com.ralbetec.jalnoren.base;

import com.ralbetec.jalnoren.base.util.Texture2DUtil;
import com.ralbetec.jalnoren.box.BoxTextures;
import com.ralbetec.jalnoren.puzzle.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * 可重用的纹理
 */
public class Textures extends BoxTextures {
    /**
     * Assigned only by loadWelcomeLayer, from welcome/title.png, so it stays null if that loader
     * has not run.
     */
    public static Texture2D title;
    /**
     * Welcome-scene textures, all filled by loadWelcomeLayer. motocycle is spelled differently
     * from the motorcycle fields of the car level and is a separate field loaded from a different
     * file.
     */
    public static Texture2D welcomeBg, fruit, train, hand, insect, shape,
            shape2, motocycle;
    /**
     * Reassigned by each of the five level loaders (shape, train, fruit, car, insect), always from
     * shape/back.png and shape/refresh.png. Whichever of those loaders ran, these two fields hold
     * a texture for that path.
     */
    public static Texture2D back, refresh;

    // 水果
    public static Texture2D fruitbg, fruitbg1, transparent, fruit2, fruit3,
            fruit4, fruit5, fruit6, fruit7, fruit8, fruit9, fruitline2,
            fruitline3, fruitline4, fruitline5, fruitline6, fruitline7,
            fruitline8, fruitline9;

    /**
     * Loaded by loadFruitLayer. The three watermelon images go through makePNG_AntiAlias, while
     * the four cherry images use plain makePNG.
     */
    public static Texture2D watermelon1, watermelon2, watermelon3, cherry1,
            cherry2, cherry3, cherry4;

    // 汽车
    public static Texture2D chose;
    /**
     * Car-level backgrounds and the car image, assigned in loadCarLayer from the car folder.
     */
    public static Texture2D carbg, carbg1, car;
    /**
     * bus1 to bus6 are single images from car/bus. The field bus itself is filled later by
     * loadCarLayer2 from car/bus.png together with car/bus.plist.
     */
    public static Texture2D bus, bus1, bus2, bus3, bus4, bus5, bus6;
    /**
     * Six outline images loaded beside bus1 to bus6, each from the file in car/bus with the same
     * number.
     */
    public static Texture2D busline1, busline2, busline3, busline4, busline5,
            busline6;
    /**
     * Four truck images and four truckline images, all from car/truck in loadCarLayer.
     */
    public static Texture2D truck1, truck2, truck3, truck4, truckline1,
            truckline2, truckline3, truckline4;
    /**
     * Filled by loadCarLayer2 from car/truck.png with its plist, not by loadCarLayer.
     */
    public static Texture2D truck;
    /**
     * Three police-car images and three matching line images from car/policecar, all loaded in
     * loadCarLayer.
     */
    public static Texture2D policecar1, policecar2, policecar3,
            policecarline1, policecarline2, policecarline3;
    /**
     * Filled by loadCarLayer2 from car/policecar.png and car/policecar.plist.
     */
    public static Texture2D policecar;
    /**
     * All from car/motorcycle in loadCarLayer. There are four image fields and five line fields.
     */
    public static Texture2D motorcycle1, motorcycle2, motorcycle3, motorcycle4,
            motorcycleline1, motorcycleline2, motorcycleline3, motorcycleline4,
            motorcycleline5;
    /**
     * Filled by loadCarLayer2 as a PNG and plist pair, separate from the numbered motorcycle
     * images.
     */
    public static Texture2D motorcycle;
    /**
     * smoke comes from train/smoke.png and is reassigned by loadShapeLayer, loadTrainLayer2 and
     * loadCarLayer2. motosmoke, green and red are set only by loadCarLayer2, and motosmoke reads
     * car/smoke.png, a different file from smoke.
     */
    public static Texture2D smoke, green, red, motosmoke;

    // 昆虫
    public static Texture2D insectbg, insectbg1;
    /**
     * Numbered insect images and their numbered line images, loaded by loadInsectLayer from one
     * subfolder per insect under insect/.
     */
    public static Texture2D ant1, ant2, ant3, ant4, ant5, ant6, bee1, bee2,
            bee3, bee4, butterfly1, butterfly2, butterfly3, caterpillar1,
            caterpillar2, caterpillar3, cicada1, cicada2, cicada3, antline1,
            antline2, antline3, antline4, antline5, antline6, beeline1,
            beeline2, beeline3, beeline4, butterflyline1, butterflyline2,
            butterflyline3, caterpillarline1, caterpillarline2,
            caterpillarline3, cicadaline1, cicadaline2, cicadaline3;
    /**
     * Loaded with a plist in loadInsectLayer, the first insect loader, not in loadInsectLayer2.
     */
    public static Texture2D texiao;
    /**
     * Filled by loadInsectLayer2. beefly1, beefly2, beehouse and leaf are single PNGs. The others
     * each pair a PNG with a plist.
     */
    public static Texture2D femaleant, maleant, beefly1, beefly2, butterfly,
            bee, cicada, caterpillar, beehouse, leaf;

    // 火车
    public static Texture2D trainbg, trainbg1, trainline1, trainline2,
            trainline3, trainline4, trainline5, trainline6, trainline7;
    /**
     * train1 to train7 load in loadTrainLayer, in the same order as trainline1 to trainline7.
     */
    public static Texture2D train1, train2, train3, train4, train5, train6,
            train7;
    /**
     * Two panda images and two panda line images from the train folder, loaded by loadTrainLayer.
     */
    public static Texture2D panda1, panda2, pandaline1, pandaline2;
    /**
     * Filled by loadTrainLayer2 from train/panda.png and train/panda.plist. The numbered panda
     * fields come from loadTrainLayer instead.
     */
    public static Texture2D panda;
    /**
     * Four lion images and four lion line images, assigned in loadTrainLayer.
     */
    public static Texture2D lion1, lion2, lion3, lion4, lionline1, lionline2,
            lionline3, lionline4;
    /**
     * PNG and plist pair set by loadTrainLayer2.
     */
    public static Texture2D lion;
    /**
     * Three bear images and three line images from loadTrainLayer.
     */
    public static Texture2D bear1, bear2, bear3, bearline1, bearline2,
            bearline3;
    /**
     * PNG and plist pair set by loadTrainLayer2.
     */
    public static Texture2D bear;
    /**
     * Three cat images and three line images from loadTrainLayer.
     */
    public static Texture2D cat1, cat2, cat3, catline1, catline2, catline3;
    /**
     * PNG and plist pair set by loadTrainLayer2.
     */
    public static Texture2D cat;
    /**
     * Three dog images and three line images from loadTrainLayer.
     */
    public static Texture2D dog1, dog2, dog3, dogline1, dogline2, dogline3;
    /**
     * PNG and plist pair set by loadTrainLayer2.
     */
    public static Texture2D dog;
    /**
     * Train-scene pieces filled by loadTrainLayer2. glass and house use makePNG_AntiAlias, and the
     * rest use plain makePNG.
     */
    public static Texture2D glass, house, yun1, yun2, yun3, trainbody,
            trainwheel1, trainwheel2, trainchimney, rail1;

    /**
     * Assigned only in loadTrainLayer, from train/light_on.png and train/light_off.png.
     */
    public static Texture2D light_on, light_off;
    /**
     * Loaded together by loadWelcomeLayer, so both states are available once the welcome loader
     * has run.
     */
    public static Texture2D sound_on, sound_off;

    // 船
    public static Texture2D biankuang1, biankuang2, biankuang3, biankuang4,
            biankuang5, biankuang6, biankuang7, biankuang8;
    /**
     * Shape-level backgrounds and ship images, all assigned by loadShapeLayer.
     */
    public static Texture2D shapebg, shapebg1, ship, ship2;
    /**
     * Nine images from the shape folder. chuan12 is its own file, shape/chuan12.png, loaded
     * between chuan1 and chuan2.
     */
    public static Texture2D chuan1, chuan12, chuan2, chuan3, chuan4, chuan5,
            chuan6, chuan7, chuan8;
    /**
     * Loaded through makePNG_AntiAlias in loadShapeLayer.
     */
    public static Texture2D cloud1, cloud2;
    /**
     * Also loaded through makePNG_AntiAlias in loadShapeLayer.
     */
    public static Texture2D sea1, sea22;
    /**
     * Read from shape/chimney.png. trainchimney is a separate field loaded from the train folder.
     */
    public static Texture2D chimney;
    /**
     * Each pairs a PNG with a plist of the same base name under shape/.
     */
    public static Texture2D qiqi, miumiu, dolphinjump;
    /**
     * Loaded through makePNG_AntiAlias by loadShapeLayer.
     */
    public static Texture2D baiyun;

    /**
     * 加载欢迎场景的图片
     */
    public static void loadWelcomeLayer() {
        // Reads only from the welcome folder and preloads no sound. Both sound_on and sound_off
        // are loaded here, so either texture can be shown without another load.
        sound_on = Texture2DUtil.makePNG("welcome/sound_on.png");
        sound_off = Texture2DUtil.makePNG("welcome/sound_off.png");
        welcomeBg = Texture2DUtil.makePNG("welcome/bg.png");
        fruit = Texture2DUtil.makePNG("welcome/fruit.png");
        train = Texture2DUtil.makePNG("welcome/train.png");
        title = Texture2DUtil.makePNG("welcome/title.png");
        hand = Texture2DUtil.makePNG("welcome/hand.png");
        insect = Texture2DUtil.makePNG("welcome/insect.png");
        motocycle = Texture2DUtil.makePNG("welcome/motocycle.png");
        shape = Texture2DUtil.makePNG("welcome/shape.png");
        shape2 = Texture2DUtil.makePNG("welcome/shape2.png");
    }

    /**
     * 加载第1关
     */
    public static void loadShapeLayer() {
        // Eleven effects are preloaded by R.raw resource id before any texture is read. right and
        // back are also preloaded by every other level loader, and kiki, cat and panda reappear in
        // loadTrainLayer.
        AudioManager.preloadEffect(R.raw.touchright);
        AudioManager.preloadEffect(R.raw.right);
        AudioManager.preloadEffect(R.raw.back);
        AudioManager.preloadEffect(R.raw.shipchinmy);
        AudioManager.preloadEffect(R.raw.dolpginjumpout);
        AudioManager.preloadEffect(R.raw.dolphinjumpin);
        AudioManager.preloadEffect(R.raw.clicked);
        AudioManager.preloadEffect(R.raw.kiki);
        AudioManager.preloadEffect(R.raw.miaomiao);
        AudioManager.preloadEffect(R.raw.cat);
        AudioManager.preloadEffect(R.raw.panda);

        // chose is read from the train folder even in the shape level. All five level loaders
        // assign it from this same path.
        chose = Texture2DUtil.makePNG("train/chose.png");
        // baiyun, sea1, sea22, cloud1 and cloud2 are the only shape-level images loaded through
        // makePNG_AntiAlias.
        baiyun = Texture2DUtil.makePNG_AntiAlias("shape/baiyun.png");
        shapebg = Texture2DUtil.makePNG("shape/shapebg.png");
        shapebg1 = Texture2DUtil.makePNG("shape/shapebg1.png");
        back = Texture2DUtil.makePNG("shape/back.png");
        refresh = Texture2DUtil.makePNG("shape/refresh.png");

        // Eight numbered images from shape/biankuang1.png to shape/biankuang8.png.
        biankuang1 = Texture2DUtil.makePNG("shape/biankuang1.png");
        biankuang2 = Texture2DUtil.makePNG("shape/biankuang2.png");
        biankuang3 = Texture2DUtil.makePNG("shape/biankuang3.png");
        biankuang4 = Texture2DUtil.makePNG("shape/biankuang4.png");
        biankuang5 = Texture2DUtil.makePNG("shape/biankuang5.png");
        biankuang6 = Texture2DUtil.makePNG("shape/biankuang6.png");
        biankuang7 = Texture2DUtil.makePNG("shape/biankuang7.png");
        biankuang8 = Texture2DUtil.makePNG("shape/biankuang8.png");

        // The chuan images use plain makePNG, with chuan12 kept between chuan1 and chuan2 in load
        // order.
        chuan1 = Texture2DUtil.makePNG("shape/chuan1.png");
        chuan12 = Texture2DUtil.makePNG("shape/chuan12.png");
        chuan2 = Texture2DUtil.makePNG("shape/chuan2.png");
        chuan3 = Texture2DUtil.makePNG("shape/chuan3.png");
        chuan4 = Texture2DUtil.makePNG("shape/chuan4.png");
        chuan5 = Texture2DUtil.makePNG("shape/chuan5.png");
        chuan6 = Texture2DUtil.makePNG("shape/chuan6.png");
        chuan7 = Texture2DUtil.makePNG("shape/chuan7.png");
        chuan8 = Texture2DUtil.makePNG("shape/chuan8.png");

        sea1 = Texture2DUtil.makePNG_AntiAlias("shape/sea1.png");
        sea22 = Texture2DUtil.makePNG_AntiAlias("shape/sea22.png");

        // The ship and chimney textures come from shape/, but smoke is read from train/smoke.png,
        // the same path loadTrainLayer2 and loadCarLayer2 use.
        ship = Texture2DUtil.makePNG("shape/ship.png");
        ship2 = Texture2DUtil.makePNG("shape/ship2.png");
        chimney = Texture2DUtil.makePNG("shape/chimney.png");
        smoke = Texture2DUtil.makePNG("train/smoke.png");

        // With a second argument, makePNG takes the plist file that sits beside the PNG. qiqi,
        // miumiu and dolphinjump are the three fields this loader fills that way.
        qiqi = Texture2DUtil.makePNG("shape/qiqi.png", "shape/qiqi.plist");
        miumiu = Texture2DUtil.makePNG("shape/miumiu.png", "shape/miumiu.plist");

        cloud1 = Texture2DUtil.makePNG_AntiAlias("shape/cloud1.png");
        cloud2 = Texture2DUtil.makePNG_AntiAlias("shape/cloud2.png");
        dolphinjump = Texture2DUtil.makePNG("shape/dolphinjump.png",
                "shape/dolphinjump.plist");
    }

    /**
     * 加载第2关
     */
    public static void loadTrainLayer() {
        // kiki is the only effect preloaded here with a second argument (3). loadShapeLayer
        // preloads the same id with the one-argument form.
        AudioManager.preloadEffect(R.raw.kiki, 3);
        AudioManager.preloadEffect(R.raw.right);
        AudioManager.preloadEffect(R.raw.back);
        AudioManager.preloadEffect(R.raw.dog);
        AudioManager.preloadEffect(R.raw.cat);
        AudioManager.preloadEffect(R.raw.bear);
        AudioManager.preloadEffect(R.raw.lionsmile);
        AudioManager.preloadEffect(R.raw.panda);
        AudioManager.preloadEffect(R.raw.trainrunning);
        AudioManager.preloadEffect(R.raw.trainchimney);

        // back, refresh and chose are loaded again from the same paths the other level loaders
        // use, so this level has them whichever loader ran before.
        back = Texture2DUtil.makePNG("shape/back.png");
        refresh = Texture2DUtil.makePNG("shape/refresh.png");
        chose = Texture2DUtil.makePNG("train/chose.png");
        trainbg = Texture2DUtil.makePNG("train/trainbg.png");
        light_off = Texture2DUtil.makePNG("train/light_off.png");
        light_on = Texture2DUtil.makePNG("train/light_on.png");
        trainbg1 = Texture2DUtil.makePNG("train/trainbg1.png");

        // Seven train images followed by seven trainline images, numbered 1 to 7 in both groups.
        train1 = Texture2DUtil.makePNG("train/train1.png");
        train2 = Texture2DUtil.makePNG("train/train2.png");
        train3 = Texture2DUtil.makePNG("train/train3.png");
        train4 = Texture2DUtil.makePNG("train/train4.png");
        train5 = Texture2DUtil.makePNG("train/train5.png");
        train6 = Texture2DUtil.makePNG("train/train6.png");
        train7 = Texture2DUtil.makePNG("train/train7.png");

        trainline1 = Texture2DUtil.makePNG("train/trainline1.png");
        trainline2 = Texture2DUtil.makePNG("train/trainline2.png");
        trainline3 = Texture2DUtil.makePNG("train/trainline3.png");
        trainline4 = Texture2DUtil.makePNG("train/trainline4.png");
        trainline5 = Texture2DUtil.makePNG("train/trainline5.png");
        trainline6 = Texture2DUtil.makePNG("train/trainline6.png");
        trainline7 = Texture2DUtil.makePNG("train/trainline7.png");

        // Each animal group loads its numbered images first, then its line images with the same
        // numbers: panda 2, lion 4, bear 3, cat 3, dog 3.
        panda1 = Texture2DUtil.makePNG("train/panda1.png");
        panda2 = Texture2DUtil.makePNG("train/panda2.png");
        pandaline1 = Texture2DUtil.makePNG("train/pandaline1.png");
        pandaline2 = Texture2DUtil.makePNG("train/pandaline2.png");

        lion1 = Texture2DUtil.makePNG("train/lion1.png");
        lion2 = Texture2DUtil.makePNG("train/lion2.png");
        lion3 = Texture2DUtil.makePNG("train/lion3.png");
        lion4 = Texture2DUtil.makePNG("train/lion4.png");
        lionline1 = Texture2DUtil.makePNG("train/lionline1.png");
        lionline2 = Texture2DUtil.makePNG("train/lionline2.png");
        lionline3 = Texture2DUtil.makePNG("train/lionline3.png");
        lionline4 = Texture2DUtil.makePNG("train/lionline4.png");

        bear1 = Texture2DUtil.makePNG("train/bear1.png");
        bear2 = Texture2DUtil.makePNG("train/bear2.png");
        bear3 = Texture2DUtil.makePNG("train/bear3.png");
        bearline1 = Texture2DUtil.makePNG("train/bearline1.png");
        bearline2 = Texture2DUtil.makePNG("train/bearline2.png");
        bearline3 = Texture2DUtil.makePNG("train/bearline3.png");

        cat1 = Texture2DUtil.makePNG("train/cat1.png");
        cat2 = Texture2DUtil.makePNG("train/cat2.png");
        cat3 = Texture2DUtil.makePNG("train/cat3.png");
        catline1 = Texture2DUtil.makePNG("train/catline1.png");
        catline2 = Texture2DUtil.makePNG("train/catline2.png");
        catline3 = Texture2DUtil.makePNG("train/catline3.png");

        dog1 = Texture2DUtil.makePNG("train/dog1.png");
        dog2 = Texture2DUtil.makePNG("train/dog2.png");
        dog3 = Texture2DUtil.makePNG("train/dog3.png");
        dogline1 = Texture2DUtil.makePNG("train/dogline1.png");
        dogline2 = Texture2DUtil.makePNG("train/dogline2.png");
        dogline3 = Texture2DUtil.makePNG("train/dogline3.png");

    }

    /**
     * 加载火车的纹理
     */
    public static void loadTrainLayer2() {
        // Textures only, with no AudioManager call, unlike loadTrainLayer. glass and house are the
        // two anti-aliased images here.
        glass = Texture2DUtil.makePNG_AntiAlias("train/glass.png");
        house = Texture2DUtil.makePNG_AntiAlias("train/house.png");
        yun1 = Texture2DUtil.makePNG("train/yun1.png");
        // Reassigns smoke from train/smoke.png, the same path used by loadShapeLayer and
        // loadCarLayer2.
        smoke = Texture2DUtil.makePNG("train/smoke.png");
        yun2 = Texture2DUtil.makePNG("train/yun2.png");
        yun3 = Texture2DUtil.makePNG("train/yun3.png");

        trainbody = Texture2DUtil.makePNG("train/trainbody.png");
        trainwheel1 = Texture2DUtil.makePNG("train/trainwheel1.png");
        trainwheel2 = Texture2DUtil.makePNG("train/trainwheel2.png");
        trainchimney = Texture2DUtil.makePNG("train/trainchimney.png");
        rail1 = Texture2DUtil.makePNG("train/rail1.png");

        // The animal PNG and plist pairs fill panda, lion, dog, cat and bear. loadTrainLayer fills
        // the numbered fields for the same animals from separate files.
        panda = Texture2DUtil.makePNG("train/panda.png", "train/panda.plist");
        lion = Texture2DUtil.makePNG("train/lion.png", "train/lion.plist");
        dog = Texture2DUtil.makePNG("train/dog.png", "train/dog.plist");
        cat = Texture2DUtil.makePNG("train/cat.png", "train/cat.plist");
        bear = Texture2DUtil.makePNG("train/bear.png", "train/bear.plist");
    }

    /**
     * 加载第3关
     */
    public static void loadFruitLayer() {
        // Four effects are preloaded for this level: right, back, fruitjump and eatfruit.
        AudioManager.preloadEffect(R.raw.right);
        AudioManager.preloadEffect(R.raw.back);
        AudioManager.preloadEffect(R.raw.fruitjump);
        AudioManager.preloadEffect(R.raw.eatfruit);
        // chose, back and refresh come from the train and shape folders, the same paths as in the
        // other level loaders.
        chose = Texture2DUtil.makePNG("train/chose.png");
        back = Texture2DUtil.makePNG("shape/back.png");
        refresh = Texture2DUtil.makePNG("shape/refresh.png");
        fruitbg = Texture2DUtil.makePNG("fruit/fruitbg.png");
        fruitbg1 = Texture2DUtil.makePNG("fruit/fruitbg1.png");
        transparent = Texture2DUtil.makePNG("fruit/transparent.png");
        // Fruit images are numbered 2 to 9, and each is loaded alongside the fruitline image with
        // the same number. No fruit1 or fruitline1 is loaded here.
        fruit2 = Texture2DUtil.makePNG("fruit/fruit2.png");
        fruit3 = Texture2DUtil.makePNG("fruit/fruit3.png");
        fruit4 = Texture2DUtil.makePNG("fruit/fruit4.png");
        fruit5 = Texture2DUtil.makePNG("fruit/fruit5.png");
        fruit6 = Texture2DUtil.makePNG("fruit/fruit6.png");
        fruit7 = Texture2DUtil.makePNG("fruit/fruit7.png");
        fruit8 = Texture2DUtil.makePNG("fruit/fruit8.png");
        fruit9 = Texture2DUtil.makePNG("fruit/fruit9.png");
        fruitline2 = Texture2DUtil.makePNG("fruit/fruitline2.png");
        fruitline3 = Texture2DUtil.makePNG("fruit/fruitline3.png");
        fruitline4 = Texture2DUtil.makePNG("fruit/fruitline4.png");
        fruitline5 = Texture2DUtil.makePNG("fruit/fruitline5.png");
        fruitline6 = Texture2DUtil.makePNG("fruit/fruitline6.png");
        fruitline7 = Texture2DUtil.makePNG("fruit/fruitline7.png");
        fruitline8 = Texture2DUtil.makePNG("fruit/fruitline8.png");
        fruitline9 = Texture2DUtil.makePNG("fruit/fruitline9.png");

        // The watermelon images go through makePNG_AntiAlias. The cherry images below use plain
        // makePNG.
        watermelon1 = Texture2DUtil.makePNG_AntiAlias("fruit/watermelon1.png");
        watermelon2 = Texture2DUtil.makePNG_AntiAlias("fruit/watermelon2.png");
        watermelon3 = Texture2DUtil.makePNG_AntiAlias("fruit/watermelon3.png");

        cherry1 = Texture2DUtil.makePNG("fruit/cherry1.png");
        cherry2 = Texture2DUtil.makePNG("fruit/cherry2.png");
        cherry3 = Texture2DUtil.makePNG("fruit/cherry3.png");
        cherry4 = Texture2DUtil.makePNG("fruit/cherry4.png");
    }

    /**
     * 加载第4关
     */
    public static void loadCarLayer() {
        // Six effects are preloaded before the car textures: right, back, houzi, policecar, truck
        // and bus.
        AudioManager.preloadEffect(R.raw.right);
        AudioManager.preloadEffect(R.raw.back);
        AudioManager.preloadEffect(R.raw.houzi);
        AudioManager.preloadEffect(R.raw.policecar);
        AudioManager.preloadEffect(R.raw.truck);
        AudioManager.preloadEffect(R.raw.bus);
        // Shared controls are loaded from their usual paths, then the car backgrounds and car
        // image from car/.
        chose = Texture2DUtil.makePNG("train/chose.png");
        carbg = Texture2DUtil.makePNG("car/carbg.png");
        carbg1 = Texture2DUtil.makePNG("car/carbg1.png");
        car = Texture2DUtil.makePNG("car/car.png");
        back = Texture2DUtil.makePNG("shape/back.png");
        refresh = Texture2DUtil.makePNG("shape/refresh.png");

        // Bus images and bus line images are read from the car/bus subfolder, six of each.
        bus1 = Texture2DUtil.makePNG("car/bus/bus1.png");
        bus2 = Texture2DUtil.makePNG("car/bus/bus2.png");
        bus3 = Texture2DUtil.makePNG("car/bus/bus3.png");
        bus4 = Texture2DUtil.makePNG("car/bus/bus4.png");
        bus5 = Texture2DUtil.makePNG("car/bus/bus5.png");
        bus6 = Texture2DUtil.makePNG("car/bus/bus6.png");

        busline1 = Texture2DUtil.makePNG("car/bus/busline1.png");
        busline2 = Texture2DUtil.makePNG("car/bus/busline2.png");
        busline3 = Texture2DUtil.makePNG("car/bus/busline3.png");
        busline4 = Texture2DUtil.makePNG("car/bus/busline4.png");
        busline5 = Texture2DUtil.makePNG("car/bus/busline5.png");
        busline6 = Texture2DUtil.makePNG("car/bus/busline6.png");

        // Truck images and line images, four of each, are read from car/truck.
        truck1 = Texture2DUtil.makePNG("car/truck/truck1.png");
        truck2 = Texture2DUtil.makePNG("car/truck/truck2.png");
        truck3 = Texture2DUtil.makePNG("car/truck/truck3.png");
        truck4 = Texture2DUtil.makePNG("car/truck/truck4.png");
        truckline1 = Texture2DUtil.makePNG("car/truck/truckline1.png");
        truckline2 = Texture2DUtil.makePNG("car/truck/truckline2.png");
        truckline3 = Texture2DUtil.makePNG("car/truck/truckline3.png");
        truckline4 = Texture2DUtil.makePNG("car/truck/truckline4.png");

        // Police-car images and line images, three of each, are read from car/policecar.
        policecar1 = Texture2DUtil.makePNG("car/policecar/policecar1.png");
        policecar2 = Texture2DUtil.makePNG("car/policecar/policecar2.png");
        policecar3 = Texture2DUtil.makePNG("car/policecar/policecar3.png");
        policecarline1 = Texture2DUtil
                .makePNG("car/policecar/policecarline1.png");
        policecarline2 = Texture2DUtil
                .makePNG("car/policecar/policecarline2.png");
        policecarline3 = Texture2DUtil
                .makePNG("car/policecar/policecarline3.png");

        // Motorcycle images (four) and line images (five) are read from car/motorcycle.
        motorcycle1 = Texture2DUtil.makePNG("car/motorcycle/motorcycle1.png");
        motorcycle2 = Texture2DUtil.makePNG("car/motorcycle/motorcycle2.png");
        motorcycle3 = Texture2DUtil.makePNG("car/motorcycle/motorcycle3.png");
        motorcycle4 = Texture2DUtil.makePNG("car/motorcycle/motorcycle4.png");
        motorcycleline1 = Texture2DUtil
                .makePNG("car/motorcycle/motorcycleline1.png");
        motorcycleline2 = Texture2DUtil
                .makePNG("car/motorcycle/motorcycleline2.png");
        motorcycleline3 = Texture2DUtil
                .makePNG("car/motorcycle/motorcycleline3.png");
        motorcycleline4 = Texture2DUtil
                .makePNG("car/motorcycle/motorcycleline4.png");
        motorcycleline5 = Texture2DUtil
                .makePNG("car/motorcycle/motorcycleline5.png");

    }

    /**
     * 加载第4关2
     */
    public static void loadCarLayer2() {
        // Textures only, with no AudioManager call. smoke reads train/smoke.png, while motosmoke
        // reads car/smoke.png.
        smoke = Texture2DUtil.makePNG("train/smoke.png");
        green = Texture2DUtil.makePNG("car/green.png");
        red = Texture2DUtil.makePNG("car/red.png");
        motosmoke = Texture2DUtil.makePNG("car/smoke.png");
        // Four PNG and plist pairs fill bus, motorcycle, policecar and truck, separate from the
        // numbered images loaded by loadCarLayer.
        bus = Texture2DUtil.makePNG("car/bus.png", "car/bus.plist");
        motorcycle = Texture2DUtil.makePNG("car/motorcycle.png",
                "car/motorcycle.plist");
        policecar = Texture2DUtil
                .makePNG("car/policecar.png", "car/policecar.plist");
        truck = Texture2DUtil.makePNG("car/truck.png", "car/truck.plist");
    }

    /**
     * 加载第5关
     */
    public static void loadInsectLayer() {
        // Five effects are preloaded: right, back, beefly, insect and cicada.
        AudioManager.preloadEffect(R.raw.right);
        AudioManager.preloadEffect(R.raw.back);
        AudioManager.preloadEffect(R.raw.beefly);
        AudioManager.preloadEffect(R.raw.insect);
        AudioManager.preloadEffect(R.raw.cicada);
        chose = Texture2DUtil.makePNG("train/chose.png");
        back = Texture2DUtil.makePNG("shape/back.png");
        refresh = Texture2DUtil.makePNG("shape/refresh.png");
        insectbg = Texture2DUtil.makePNG("insect/insectbg.png");
        insectbg1 = Texture2DUtil.makePNG("insect/insectbg1.png");

        // Six ant images from insect/ant. Their six line images are loaded further down in this
        // method.
        ant1 = Texture2DUtil.makePNG("insect/ant/ant1.png");
        ant2 = Texture2DUtil.makePNG("insect/ant/ant2.png");
        ant3 = Texture2DUtil.makePNG("insect/ant/ant3.png");
        ant4 = Texture2DUtil.makePNG("insect/ant/ant4.png");
        ant5 = Texture2DUtil.makePNG("insect/ant/ant5.png");
        ant6 = Texture2DUtil.makePNG("insect/ant/ant6.png");

        bee1 = Texture2DUtil.makePNG("insect/bee/bee1.png");
        bee2 = Texture2DUtil.makePNG("insect/bee/bee2.png");
        bee3 = Texture2DUtil.makePNG("insect/bee/bee3.png");
        bee4 = Texture2DUtil.makePNG("insect/bee/bee4.png");
        // texiao pairs insect/texiao.png with insect/texiao.plist and is set here, in the first
        // insect loader.
        texiao = Texture2DUtil.makePNG("insect/texiao.png",
                "insect/texiao.plist");

        butterfly1 = Texture2DUtil.makePNG("insect/butterfly/butterfly1.png");
        butterfly2 = Texture2DUtil.makePNG("insect/butterfly/butterfly2.png");
        butterfly3 = Texture2DUtil.makePNG("insect/butterfly/butterfly3.png");

        caterpillar1 = Texture2DUtil
                .makePNG("insect/caterpillar/caterpillar1.png");
        caterpillar2 = Texture2DUtil
                .makePNG("insect/caterpillar/caterpillar2.png");
        caterpillar3 = Texture2DUtil
                .makePNG("insect/caterpillar/caterpillar3.png");

        cicada1 = Texture2DUtil.makePNG("insect/cicada/cicada1.png");
        cicada2 = Texture2DUtil.makePNG("insect/cicada/cicada2.png");
        cicada3 = Texture2DUtil.makePNG("insect/cicada/cicada3.png");

        // Line images follow in the same insect order as the images above: ant 6, bee 4, butterfly
        // 3, caterpillar 3, cicada 3.
        antline1 = Texture2DUtil.makePNG("insect/ant/antline1.png");
        antline2 = Texture2DUtil.makePNG("insect/ant/antline2.png");
        antline3 = Texture2DUtil.makePNG("insect/ant/antline3.png");
        antline4 = Texture2DUtil.makePNG("insect/ant/antline4.png");
        antline5 = Texture2DUtil.makePNG("insect/ant/antline5.png");
        antline6 = Texture2DUtil.makePNG("insect/ant/antline6.png");

        beeline1 = Texture2DUtil.makePNG("insect/bee/beeline1.png");
        beeline2 = Texture2DUtil.makePNG("insect/bee/beeline2.png");
        beeline3 = Texture2DUtil.makePNG("insect/bee/beeline3.png");
        beeline4 = Texture2DUtil.makePNG("insect/bee/beeline4.png");

        butterflyline1 = Texture2DUtil
                .makePNG("insect/butterfly/butterflyline1.png");
        butterflyline2 = Texture2DUtil
                .makePNG("insect/butterfly/butterflyline2.png");
        butterflyline3 = Texture2DUtil
                .makePNG("insect/butterfly/butterflyline3.png");

        caterpillarline1 = Texture2DUtil
                .makePNG("insect/caterpillar/caterpillarline1.png");
        caterpillarline2 = Texture2DUtil
                .makePNG("insect/caterpillar/caterpillarline2.png");
        caterpillarline3 = Texture2DUtil
                .makePNG("insect/caterpillar/caterpillarline3.png");

        cicadaline1 = Texture2DUtil.makePNG("insect/cicada/cicadaline1.png");
        cicadaline2 = Texture2DUtil.makePNG("insect/cicada/cicadaline2.png");
        cicadaline3 = Texture2DUtil.makePNG("insect/cicada/cicadaline3.png");
    }

    /**
     * 加载第5关2
     */
    public static void loadInsectLayer2() {
        // Textures only, with no AudioManager call. femaleant, maleant, butterfly, bee, cicada and
        // caterpillar each pair a PNG with its plist.
        femaleant = Texture2DUtil.makePNG("insect/femaleant.png",
                "insect/femaleant.plist");
        maleant = Texture2DUtil.makePNG("insect/maleant.png",
                "insect/maleant.plist");
        // beefly1 and beefly2 are single PNGs without a plist, unlike the insect sheets around
        // them.
        beefly1 = Texture2DUtil.makePNG("insect/beefly1.png");
        beefly2 = Texture2DUtil.makePNG("insect/beefly2.png");
        butterfly = Texture2DUtil.makePNG("insect/butterfly.png",
                "insect/butterfly.plist");
        bee = Texture2DUtil.makePNG("insect/bee.png", "insect/bee.plist");
        cicada = Texture2DUtil
                .makePNG("insect/cicada.png", "insect/cicada.plist");
        caterpillar = Texture2DUtil.makePNG("insect/caterpillar.png",
                "insect/caterpillar.plist");
        // beehouse and leaf are also single PNGs read from the insect folder.
        beehouse = Texture2DUtil.makePNG("insect/beehouse.png");
        leaf = Texture2DUtil.makePNG("insect/leaf.png");
    }

}
