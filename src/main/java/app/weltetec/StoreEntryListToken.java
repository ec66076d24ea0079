/*
 * Gson type token capturing List<FB> so the element type survives erasure during deserialization.
 */
package app.weltetec;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.tiles.store.FB;

import java.util.List;

public final class StoreEntryListToken extends TypeToken<List<FB>> {
}
