package c.d.a;

import java.io.IOException;

// 替身：Gson，交给真正的 Gson 读取
public class p {
    public boolean h = false;
    public final com.google.gson.Gson gson = new com.google.gson.Gson();

    public Adapter a(c.d.a.c.a_2 type) {
        return new Adapter(gson.getAdapter(type.type));
    }

    public static class Adapter {
        public final com.google.gson.TypeAdapter<?> adapter;

        public Adapter(com.google.gson.TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        public Object a(c.d.a.d.b_2 reader) throws IOException {
            reader.setLenient(reader.c_4);
            return adapter.read(reader);
        }
    }
}
