// Stand-in: the server's username/password pair.
package ae.sphere.arena.common.dde;

public record Credentials(String username, String password) {
}
