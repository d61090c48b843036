/*
 * JUnit 5 tests for the contract of IxbevanIdentity. getName joins provider and identity with a
 * colon, while toString gives a spaced display form. Equality and hash code depend on both fields
 * and on the exact runtime class, and null fields are refused when the object is built.
 */
package com.ixbevan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.Principal;

import org.junit.jupiter.api.Test;

class IxbevanIdentityTest {

  @Test
  void givesBackendNameAndDisplayForm() {
    Principal principal = new IxbevanIdentity("github", "alice");
    assertEquals("github:alice", principal.getName());
    assertEquals("alice @ github", principal.toString());
  }

  @Test
  void equalsOnlySameProviderAndIdentityOfSameClass() {
    IxbevanIdentity alice = new IxbevanIdentity("github", "alice");
    IxbevanIdentity same = new IxbevanIdentity("github", "alice");
    assertEquals(alice, same);
    assertEquals(alice.hashCode(), same.hashCode());
    assertNotEquals(alice, new IxbevanIdentity("gitlab", "alice"));
    assertNotEquals(alice, new IxbevanIdentity("github", "bob"));
    assertNotEquals(alice, null);
    // A String equal to getName is still unequal, so equality is not by name.
    assertNotEquals(alice, "github:alice");
    // An anonymous subclass with the same fields is unequal, so equals must compare classes
    // exactly rather than accept subclasses.
    assertNotEquals(alice, new IxbevanIdentity("github", "alice") { });
  }

  @Test
  void refusesNullProviderOrIdentity() {
    assertThrows(IllegalArgumentException.class, () -> new IxbevanIdentity(null, "alice"));
    assertThrows(IllegalArgumentException.class, () -> new IxbevanIdentity("github", null));
  }

}
