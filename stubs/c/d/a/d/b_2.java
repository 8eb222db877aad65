package c.d.a.d;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

// 替身：Gson 的 JsonReader，c_4 为宽松模式
public class b_2 extends JsonReader {
    public boolean c_4;

    public b_2(Reader in) {
        super(in);
    }

    public boolean t() {
        return c_4;
    }

    public c_2 D() throws IOException {
        setLenient(c_4);
        try {
            return c_2.valueOf(peek().name());
        } catch (MalformedJsonException e) {
            throw new e_2(e.getMessage());
        }
    }
}
