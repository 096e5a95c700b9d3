/*
 * Shared static game settings: the first-visit flags are read from SharedPreUtil once, when the
 * class loads; the rest are car and train ids plus mutable values such as the light colour.
 */
package com.ralbetec.jalnoren.puzzle;

import com.ralbetec.jalnoren.base.util.SharedPreUtil;

public class LevelConst {
	public static float COMPLETE_PERCENT = 0.25f;
	public static boolean isFruitFirst = SharedPreUtil.getValueBoolean("isFruitFirst");
	public static boolean isCarFirst = SharedPreUtil.getValueBoolean("isCarFirst");
	public static boolean isTrainFirst = SharedPreUtil.getValueBoolean("isTrainFirst");
	public static boolean isShapeFirst = SharedPreUtil.getValueBoolean("isShapeFirst");
	public static boolean isInsectFirst = SharedPreUtil.getValueBoolean("isInsectFirst");
	
	//fruit
	public static int FRUIT_NUM = 0;
	
	//car
	public final static int forklift=1;
	/**
	 * Car ids that CarLayerBo passes to CarLayer_Car and MoveCallBack2 and that redOrGreen
	 * switches on.
	 */
	public final static int bus=2;
	public final static int policecar=3;
	public final static int truck=4;
	public final static int motorcycle=5;
	/**
	 * Read by CarLayerBo: addRunning draws the green or red light from it, and redOrGreen releases
	 * or halts a car at its stop line.
	 */
	public static boolean isgreen = true;
	
	//train
	public static final int TRAIN1 = 1;
	public static final int TRAIN2 = 2;
	public static final int TRAIN3 = 3;
	
	public static final int PANDA1 = 4;
	public static final int PANDA2 = 5;
	public static final int PANDA3 = 6;
	public static int index = 2;
	

}
