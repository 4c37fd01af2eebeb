// Stand-in: the server's pair.
package ae.sphere.arena.common.util;

public class SPair<A, B> {

	public final A first;
	public final B second;

	public SPair(A first, B second) {
		this.first = first;
		this.second = second;
	}
}
