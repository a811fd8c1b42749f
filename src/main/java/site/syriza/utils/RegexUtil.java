package site.syriza.utils;

import java.util.regex.Pattern;

/**
 * Example: "%player_count:practice%" gives "practice". The name must be non-empty and contain no
 * %.
 */
public class RegexUtil {

	/**
	 * Matches %player_count:<server>%; group 2 is the server name.
	 */
	public static final Pattern PLAYER_COUNT_REGEX = Pattern.compile("(%player_count:)([^%]+)(%)");
}
