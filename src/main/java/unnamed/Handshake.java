/*
 * Captures the result of an SSLSession as an immutable value. fromSession reads the cipher suite
 * and the protocol, rejects missing or refused names, and copies both certificate arrays into
 * immutable lists, using empty lists where there are none. A table of strings built once when the
 * class loads supplies the refused names and the exception texts.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

/**
 * TLS handshake details: the TLS version, the cipher suite and the certificates of both sides.
 */
public final class Handshake {
  /**
   * Six entries, filled in slots 0 to 5; fromSession compares against entries 0 and 2 and uses the
   * others as exception messages.
   */
  private static final String[] messages;
  private final CipherSuite cipherSuite;
  private final TlsVersion tlsVersion;
  private final List<Certificate> peerCertificates;
  private final List<Certificate> localCertificates;

  // Decodes the XOR-obfuscated messages.
  static {
    String[] decoded = new String[6];
    String encoded = "";
    int step = -1;
    int slot = 0;
    // Each outer pass turns encoded into one string, stores it at slot, then advances slot and
    // step together; the pass with step 4 stores slot 5 and leaves the loop, so all six slots are
    // filled.
    decoding:
    while (true) {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int index = 0;
      boolean decodeNext = length == 1;
      while (true) {
        if (decodeNext) {
          int keyIndex = index;
          while (true) {
            int keySlot = keyIndex % 5;
            chars[index] = (char) (chars[index] ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 75 : 112 : 10 : 45 : 32));
            keyIndex++;
            if (length != 0) {
              break;
            }
            index = length;
          }
          index = keyIndex;
          decodeNext = false;
          continue;
        }
        if (length <= index) {
          String value = new String(chars).intern();
          decoded[slot] = value;
          if (step == 4) {
            break decoding;
          }
          encoded = "";
          if (step == 3) {
            slot = 5;
            step = 4;
          } else if (step == 2) {
            slot = 4;
            step = 3;
          } else if (step == 1) {
            slot = 3;
            step = 2;
          } else if (step == 0) {
            slot = 2;
            step = 1;
          } else {
            slot = 1;
            step = 0;
          }
          break;
        }
        decodeNext = true;
      }
    }
    messages = decoded;
  }

  /**
   * Callers pass lists that are already immutable or empty, as fromSession does.
   */
  private Handshake(TlsVersion tlsVersion, CipherSuite cipherSuite,
      List<Certificate> peerCertificates, List<Certificate> localCertificates) {
    this.tlsVersion = tlsVersion;
    
    this.cipherSuite = cipherSuite;
    this.peerCertificates = peerCertificates;
    this.localCertificates = localCertificates;
  }

  /** Returns a handshake for the {@code session}. */
  public static Handshake fromSession(SSLSession session) throws IOException {
    String cipherSuiteString = session.getCipherSuite();
    // A missing cipher suite is an unchecked state error, while a refused name is an IOException
    // the caller can catch.
    if (cipherSuiteString == null) {
    	throw new IllegalStateException(messages[4]);
    } else if (messages[2].equals(cipherSuiteString)) {
      throw new IOException(messages[1]);
    }
    // The checks run first, so missing or refused names never reach CipherSuite.forJavaName.
    CipherSuite cipherSuite = CipherSuite.forJavaName(cipherSuiteString);

    String tlsVersionString = session.getProtocol();
    if (tlsVersionString == null) {
    	throw new IllegalStateException(messages[5]);
    } else if (messages[0].equals(tlsVersionString)) {
      throw new IOException(messages[3]);
    }
    TlsVersion tlsVersion = TlsVersion.forJavaName(tlsVersionString);

    Certificate[] peerCertificates;
    try {
      // A peer that was never verified is recorded as having no certificates, and the handshake is
      // still built.
      peerCertificates = session.getPeerCertificates();
    } catch (SSLPeerUnverifiedException ignored) {
      peerCertificates = null;
    }
    List<Certificate> peerCertificatesList = peerCertificates != null
        ? Util.immutableList(peerCertificates)
        : Collections.<Certificate>emptyList();

    // getLocalCertificates returns null when no local certificates were sent; that becomes an
    // empty list, so neither list field is null.
    Certificate[] localCertificates = session.getLocalCertificates();
    List<Certificate> localCertificatesList = localCertificates != null
        ? Util.immutableList(localCertificates)
        : Collections.<Certificate>emptyList();

    return new Handshake(tlsVersion, cipherSuite, peerCertificatesList, localCertificatesList);
  }

  /** Returns the cipher suite used for the connection. */
  public CipherSuite cipherSuite() {
    return cipherSuite;
  }

  /**
   * Returns the possibly-empty list of certificates that identify the remote peer.
   */
  public List<Certificate> getPeerCertificates() {
    return peerCertificates;
  }

  /**
   * Lists compare element by element in order, so the same certificates in another order make
   * handshakes unequal.
   */
  @Override public boolean equals(Object other) {
    if (!(other instanceof Handshake)) return false;
    Handshake that = (Handshake) other;
    return tlsVersion.equals(that.tlsVersion)
        && cipherSuite.equals(that.cipherSuite)
        && peerCertificates.equals(that.peerCertificates)
        && localCertificates.equals(that.localCertificates);
  }

  @Override public int hashCode() {
    // Hashes the same four fields as equals, so equal handshakes give equal hash codes.
    int result = 17;
    result = 31 * result + tlsVersion.hashCode();
    result = 31 * result + cipherSuite.hashCode();
    result = 31 * result + peerCertificates.hashCode();
    result = 31 * result + localCertificates.hashCode();
    return result;
  }

}
