package com.ralbetec.jalnoren.puzzle;

/**
 * Action tags per car in blocks of ten: the base tag is the repeating drive, the following ones
 * are the wheels, and the last is the first move. redOrGreen pauses a car's actions by these tags.
 */
public class TagConst {
	public final static int BUS=0;
	public final static int BUS_WHEEL1=1;
	public final static int BUS_WHEEL2=2;
	public final static int BUSMOVE=3;
	
	public final static int POLICE=10;
	public final static int POLICE_WHEEL1=11;
	public final static int POLICE_WHEEL2=12;
	public final static int POLICEMOVE=13;
	
	public final static int TRUCK=20;
	public final static int TRUCK_WHEEL1=21;
	public final static int TRUCK_WHEEL2=22;
	public final static int TRUCK_WHEEL3=23;
	public final static int TRUCKMOVE=24;
	
	public final static int MOTO=30;
	public final static int MOTO_WHEEL1=31;
	public final static int MOTO_WHEEL2=32;
	public final static int MOTOMOVE=33;

}
