package okhttp3;

import java.net.InetAddress;
import java.util.List;

import unnamed.SystemDnsLookup;

/**
 * Resolves host names to IP addresses.
 */
public interface Dns {
  /**
   * Default instance; each lookup is forwarded to SystemDnsLookup.lookup.
   */
  Dns SYSTEM = SystemDnsLookup::lookup;

  List<InetAddress> lookup(String hostname);
}
