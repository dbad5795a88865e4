package com.rummy;

public class AdStatistics {
    /** The ad statistics type read at start, for the rest of the game. */
    public static int type;
}
