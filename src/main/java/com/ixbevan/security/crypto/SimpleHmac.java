package com.ixbevan.security.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Simple to use Base64 encoded HMAC tool.
 *
 */
public class SimpleHmac implements Function<byte[], String> {

  private static Base64.Encoder BASE64_ENCODER = Base64.getEncoder();

  /**
   * One Mac holds running state, so a single SimpleHmac must not be used from several threads at
   * once.
   */
  private final Mac mac;

  public SimpleHmac(String hmacAlgo, byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
    // Initialize Mac instance
    this.mac = Mac.getInstance(hmacAlgo);
    // Initialize key
    this.mac.init(new SecretKeySpec(key, hmacAlgo));
  }

  /**
   * Computes HMAC for the provided input and returns it as a Base64 encoded string.
   *
   * @param data Input data to compute HMAC for (cannot be null).
   * @return Resulting HMAC as a Base64 encoded string.
   */
  @Override
  public String apply(byte[] data) {
    byte[] rawHmac = this.raw(data);
    // Standard alphabet with padding; a 32-byte HmacSHA256 result becomes 44 characters.
    return BASE64_ENCODER.encodeToString(rawHmac);
  }

  protected byte[] raw(byte[] data) {
    byte[] result = this.mac.doFinal(data);
    // Returns the Mac to its keyed state so the next call starts fresh.
    this.mac.reset();
    return result;
  }

}
