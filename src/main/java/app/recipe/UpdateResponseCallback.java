/*
 * Update check callback. It reads the response as JSON into an UpdateBean and stores its version,
 * message and URL on MainActivity. It parses both the server version and the installed versionName
 * as doubles, then posts VersionCheckRunnable to the UI thread to compare them. A network failure
 * does nothing.
 */
package app.recipe;

import android.content.pm.PackageManager;

import com.chuyi.cy.Bean.UpdateBean;
import com.chuyi.cy.View.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

/*
    描述：解析更新信息并与已安装版本比较
*/
public class UpdateResponseCallback implements Callback {
    public final MainActivity activity;

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read whole, whatever the status code.
        String json = response.body().string();
        Gson gson = new Gson();
        String str = null;
        Object result;
        // 将返回的 JSON 解析为 UpdateBean，空文档得到 null
        if (json == null) {
            result = null;
        } else {
            StringReader stringReader = new StringReader(json);
            JsonReader jsonReader = gson.newJsonReader(stringReader);
            // The reader's leniency is saved here and restored in finally, so only the single
            // value read runs lenient.
            boolean lenient = jsonReader.isLenient();
            boolean isEmpty = true;
            jsonReader.setLenient(true);
            try {
                // Peeking first tells an empty body from a broken one: EOF before this point
                // leaves isEmpty true and gives null, while EOF after it is a syntax error.
                jsonReader.peek();
                isEmpty = false;
                result = gson.getAdapter(TypeToken.get(UpdateBean.class)).read(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                result = null;
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
            } finally {
                jsonReader.setLenient(lenient);
            }
            // After a value, anything but the end of the document is rejected with an exception,
            // for example a second object after the first.
            if (result != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // Casts the parsed result to UpdateBean.
        UpdateBean bean = Primitives.wrap(UpdateBean.class).cast(result);
        // bean.getMsg() is stored through setUpdateUrl and bean.getUrl() through setUpdateMsg;
        // UpdateClickListener reads getUpdateMsg for the download config.
        MainActivity.setUpdateVersion(this.activity, bean.getVersion());
        MainActivity.setUpdateUrl(this.activity, bean.getMsg());
        MainActivity.setUpdateMsg(this.activity, bean.getUrl());
        // The server version string must parse as a number, so "1.3" gives 1.3, and other text
        // throws NumberFormatException.
        double latestVersion = Double.parseDouble(MainActivity.getUpdateVersion(this.activity));
        // setLocalVersion receives this server version, while setRemoteVersion below receives the
        // installed one.
        MainActivity.setLocalVersion(this.activity, Double.valueOf(latestVersion));
        PackageManager packageManager = this.activity.getPackageManager();
        try {
            // versionName of this installed package, e.g. "1.2", parsed below to 1.2.
            str = packageManager.getPackageInfo(this.activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        MainActivity.setRemoteVersion(this.activity, Double.valueOf(Double.parseDouble(str)));
        // onResponse runs off the UI thread, so the comparison and the popup are posted.
        this.activity.runOnUiThread(new VersionCheckRunnable(this));
    }


    public UpdateResponseCallback(MainActivity activity) { this.activity = activity; }
}
