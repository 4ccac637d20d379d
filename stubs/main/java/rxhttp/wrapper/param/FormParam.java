/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): a POST form, urlencoded, or multipart when it
 * carries files or setMultiForm() was called.
 */
package rxhttp.wrapper.param;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormParam extends Param<FormParam> {
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private boolean multiForm;

    public FormParam(String url) {
        super(url, Method.POST);
    }

    @Override
    public FormParam add(String key, Object value) {
        fields.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    public FormParam addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    public FormParam setMultiForm() {
        multiForm = true;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        if (!multiForm && files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (String[] pair : fields) builder.add(pair[0], pair[1]);
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] pair : fields) builder.addFormDataPart(pair[0], pair[1]);
        for (Object[] part : files) {
            File file = (File) part[1];
            // Every file part is sent as application/octet-stream here, whereas the library
            // derives each part's media type from the file name.
            builder.addFormDataPart((String) part[0], file.getName(),
                    RequestBody.create(file, MediaType.get("application/octet-stream")));
        }
        return builder.build();
    }
}
