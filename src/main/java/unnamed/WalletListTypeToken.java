/*
 * Gson type token that captures ArrayList of WalletData, so JSON can be read back into that
 * generic list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evdaren.network.response.WalletData;
import com.evdaren.physicswallah.activity.extras.WalletActivity;

import java.util.ArrayList;

public class WalletListTypeToken extends TypeToken<ArrayList<WalletData>> {
  public WalletListTypeToken(WalletActivity walletActivity) {
  }
}
