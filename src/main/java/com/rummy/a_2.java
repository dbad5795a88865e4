package com.rummy;

public class a_2 {
    /** The ad statistics type read at start, for the rest of the game. */
    public static int a;
}
