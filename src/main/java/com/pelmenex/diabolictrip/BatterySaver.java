/*
 * Throttles the game loop by sleeping a set number of milliseconds on each call to save().
 */
package com.pelmenex.diabolictrip;

public class BatterySaver 
{
	protected static int savings = 0;
	
	public static void setBatterySaving( int savings )
	{
		// The modulo keeps the delay under 150 ms, so 200 becomes 50.
		BatterySaver.savings = savings % 150;
	}
	
	public static void save()
	{
		try 
		{
			Thread.sleep( savings );
		} 
		catch ( InterruptedException e ) 
		{
			e.printStackTrace();
		}
	}
}
