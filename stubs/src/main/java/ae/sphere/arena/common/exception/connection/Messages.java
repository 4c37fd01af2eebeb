// Stand-in: the server's error messages.
package ae.sphere.arena.common.exception.connection;

public interface Messages {

	String NoIpAddressException_ErrorMessage = "No IP address given ";
	String NoIpAddressException_ErrorCode = "NO_IP_ADDRESS";
}
