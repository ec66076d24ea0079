/*
 * Gson type token for List<FB>, capturing the same type as StoreEntryListToken.
 */
package app.weltetec;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.tiles.store.FB;

import java.util.List;

public final class StoreEntryListTypeToken extends TypeToken<List<FB>> {
}
