/*
 * Callback through which DifficultyChanger passes the new difficulty value each time it raises it.
 */
package com.pelmenex.diabolictrip;

public interface DifficultyListener 
{
	public abstract void setDifficulty( float difficulty );
}
