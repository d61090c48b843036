package com.ixbevan.security;

import java.security.Principal;

/**
 * Fully qualified principal identity in normalized form expected
 * by backend services.
 *
 */
public class IxbevanIdentity implements Principal {

  private final String provider;
  private final String identity;

  /**
   * Creates a new identity.
   *
   * @param provider Provider name (cannot be null).
   * @param identity Identity within provider (cannot be null).
   */
  public IxbevanIdentity(String provider, String identity) {
    if (provider == null) {
      throw new IllegalArgumentException("Provider cannot be null");
    }
    this.provider = provider;
    if (identity == null) {
      throw new IllegalArgumentException("Identity cannot be null");
    }
    this.identity = identity;
  }

  /**
   * Provides the backend normalized name for the
   * principal that is the combination of {@link #provider()} and
   * {@link #identity()}.
   *
   * @return Name of the principal (format is &lt;provider name&gt;:&lt;identity&gt;).
   */
  @Override
  public String getName() {
    // Provider "github" and identity "alice" give "github:alice".
    return String.format("%1$s:%2$s", this.provider(), this.identity());
  }

  /**
   * Provider name.
   *
   * @return Name of the provider (never null).
   */
  public String provider() {
    return this.provider;
  }

  /**
   * Identity within provider.
   *
   * @return Identity value (never null).
   */
  public String identity() {
    return this.identity;
  }

  @Override
  public boolean equals(Object obj) {
    // Check for null object
    if (obj == null) {
      return false;
    }
    // Check identity (same reference means de facto equality)
    if (this == obj) {
      return true;
    }
    // Check class
    if (IxbevanIdentity.class.equals(obj.getClass())) {
      IxbevanIdentity user = (IxbevanIdentity) obj;
      return this.provider().equals(user.provider()) && this.identity().equals(user.identity());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Uses the same two fields that equals compares, so equal identities share a hash; int
    // overflow simply wraps.
    return this.provider().hashCode() * 17 + this.identity().hashCode();
  }

  @Override
  public String toString() {
    // Reversed display form, for example "alice @ github", which differs from the backend name
    // returned by getName.
    return this.identity() + " @ " + this.provider();
  }

}
