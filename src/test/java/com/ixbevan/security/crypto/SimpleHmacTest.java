/*
 * JUnit 5 tests for SimpleHmac. One checks a fixed HmacSHA256 result on two calls to the same
 * instance, and the other checks that an unknown algorithm name is refused.
 */
package com.ixbevan.security.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import org.junit.jupiter.api.Test;

class SimpleHmacTest {

  @Test
  void givesRfc4231Case2AgainOnSecondCall() throws Exception {
    SimpleHmac hmac = new SimpleHmac("HmacSHA256", "Jefe".getBytes(StandardCharsets.UTF_8));
    byte[] data = "what do ya want for nothing?".getBytes(StandardCharsets.UTF_8);
    String expected = "W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM=";
    assertEquals(expected, hmac.apply(data));
    // The second call must match the first, so apply must leave no input behind in the MAC that
    // would change later results.
    assertEquals(expected, hmac.apply(data));
  }

  @Test
  void refusesUnknownAlgorithm() {
    // The constructor throws, so a bad name fails before any data is hashed.
    assertThrows(NoSuchAlgorithmException.class, () -> new SimpleHmac("HmacUnknown", new byte[] {1}));
  }

}
