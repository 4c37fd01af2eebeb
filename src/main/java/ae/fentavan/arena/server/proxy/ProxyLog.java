/*
 * Holds the one commons-logging logger that every proxy handler shares.
 */
package ae.fentavan.arena.server.proxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProxyLog {

	public static final Log log = LogFactory.getLog(ProxyLog.class);
	
}
