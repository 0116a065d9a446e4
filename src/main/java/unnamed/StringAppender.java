/*
 * Appends a boolean as true or false, then the text, and returns the builder's full contents: "x="
 * with true and "}" gives "x=true}".
 */
package unnamed;

public final class StringAppender
{
	public static String appendPair(StringBuilder builder, boolean flag, String additionalText)
	{
		builder.append(flag);
		builder.append(additionalText);
		String result = builder.toString();

		return result;
	}
}
