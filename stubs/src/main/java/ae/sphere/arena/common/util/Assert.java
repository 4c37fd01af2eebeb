// Stand-in: the server's argument checks.
package ae.sphere.arena.common.util;

public class Assert {

	public static void isNotNull(Object object, String message) {
		if (object == null)
			throw new IllegalArgumentException(message);
	}
}
