/*
 * Computes base times num over denom, plus bump.
 */
package unnamed;

public final class IntMath
{
	public static int scaleAndOffset(int base, int num, int denom, int bump)
	{
		// Multiplies before a truncating divide: (10*3)/4 + 1 = 8.
		return ((base * num) / denom) + bump;
	}
}
