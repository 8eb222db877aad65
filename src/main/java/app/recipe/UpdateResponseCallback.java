package app.recipe;

import android.content.pm.PackageManager;

import com.chuyi.cy.Bean.UpdateBean;
import com.chuyi.cy.View.MainActivity;

import d.N;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

/*
    描述：解析更新信息并与已安装版本比较
*/
public class UpdateResponseCallback implements d.n {
    public final MainActivity activity;

    @Override
    public void a(d.m call, IOException e) {
    }

    @Override
    public void a(d.m call, N response) {
        String json = response.g.o();
        c.d.a.p gson = new c.d.a.p();
        String str = null;
        Object result;
        // 将返回的 JSON 解析为 UpdateBean，空文档得到 null
        if (json == null) {
            result = null;
        } else {
            StringReader stringReader = new StringReader(json);
            c.d.a.d.b_2 jsonReader = new c.d.a.d.b_2(stringReader);
            jsonReader.c_4 = gson.h;
            boolean lenient = jsonReader.t();
            boolean isEmpty = true;
            jsonReader.c_4 = true;
            try {
                jsonReader.D();
                isEmpty = false;
                result = gson.a(new c.d.a.c.a_2(UpdateBean.class)).a(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new c.d.a.C(e);
                }
                result = null;
            } catch (IllegalStateException e) {
                throw new c.d.a.C(e);
            } catch (IOException e) {
                throw new c.d.a.C(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
            } finally {
                jsonReader.c_4 = lenient;
            }
            if (result != null) {
                try {
                    if (jsonReader.D() != c.d.a.d.c_2.END_DOCUMENT) {
                        throw new c.d.a.v("JSON document was not fully consumed.");
                    }
                } catch (c.d.a.d.e_2 e) {
                    throw new c.d.a.C(e);
                } catch (IOException e) {
                    throw new c.d.a.v(e);
                }
            }
        }
        Class wrapperType = c.d.a.b.A.a.get(UpdateBean.class);
        UpdateBean bean = (UpdateBean) (wrapperType == null ? UpdateBean.class : wrapperType).cast(result);
        MainActivity.setUpdateVersion(this.activity, bean.getVersion());
        MainActivity.setUpdateUrl(this.activity, bean.getMsg());
        MainActivity.setUpdateMsg(this.activity, bean.getUrl());
        double latestVersion = Double.parseDouble(MainActivity.getUpdateVersion(this.activity));
        MainActivity.setLocalVersion(this.activity, Double.valueOf(latestVersion));
        PackageManager packageManager = this.activity.getPackageManager();
        try {
            str = packageManager.getPackageInfo(this.activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        MainActivity.setRemoteVersion(this.activity, Double.valueOf(Double.parseDouble(str)));
        this.activity.runOnUiThread(new VersionCheckRunnable(this));
    }


    public UpdateResponseCallback(MainActivity activity) { this.activity = activity; }
}
