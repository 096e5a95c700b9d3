/*
 * Empty public class in the particle package; it declares no members.
 */
package com.ralbetec.jalnoren.puzzle.particle;

public class Test {
}
