/*
 * Command-line demo that builds an IxbevanIdentity from the first two arguments and prints its
 * backend name and display form. It then prints what SimpleHmac.apply returns for the fourth
 * argument, keyed by the third, with both strings encoded as UTF-8.
 */
import com.ixbevan.security.IxbevanIdentity;
import com.ixbevan.security.crypto.SimpleHmac;
import java.nio.charset.StandardCharsets;

/**
 * Example caller: java -cp target/classes examples/Example.java PROVIDER IDENTITY KEY MESSAGE
 */
public class Example {

  /**
   * Prints the identity's backend name and display form, then the HmacSHA256 of MESSAGE under KEY.
   *
   * @param args PROVIDER IDENTITY KEY MESSAGE.
   * @throws Exception When HmacSHA256 is not available or the key is refused.
   */
  public static void main(String[] args) throws Exception {
    IxbevanIdentity user = new IxbevanIdentity(args[0], args[1]);
    System.out.println(user.getName());
    System.out.println(user.toString());
    // If fewer than three arguments are given, the identity lines are already printed before the
    // array index fails here.
    SimpleHmac hmac = new SimpleHmac("HmacSHA256", args[2].getBytes(StandardCharsets.UTF_8));
    System.out.println(hmac.apply(args[3].getBytes(StandardCharsets.UTF_8)));
  }

}
