package com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol;

import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class SerializeCallback<T> extends Callback<T> {
    ISerializator mISerializator;
    public SerializeCallback(ISerializator iSerializator){
         mISerializator=iSerializator;
    }
    @Override
    public T parseNetworkResponse(Response response, int id) {
        // Reads T from the subclass's generic superclass. The subclass must extend
        // SerializeCallback with a concrete type, e.g. new SerializeCallback<User>(s){}, or the
        // cast fails.
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Class<T> entity = (Class) params[0];
        T info = null;
        String str = "";
        try {
            // The body can be read only once. A read failure is thrown on so that it reaches
            // onError.
            str = response.body().string();
            LogUtils.i("返回数据信息--------------" + str);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // For String the raw body is returned and the serializer is skipped.
        if (entity == String.class) {
            info = (T) str;
        }else {
            try {
                info = mISerializator.transform(str,entity);
            } catch (Exception e) {
                // A second attempt with the same input. If it also throws, the failure is thrown
                // on so that it reaches onError.
                try {
                    info = mISerializator.transform(str,entity);
                } catch (Exception e1) {
                    LogUtils.i("真实json解析异常" + StringUtils.getRealOrEmpty(e1.getMessage()));
                    throw new RuntimeException(e1);
                }
            }
        }
        return info;
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        // A null exception never reaches onError(Call, Exception).
        if (e != null) {
            onError(call, e);
        }
    }

    @Override
    public void onResponse(T response, int id) {
        // A null result, e.g. an empty body, never reaches onResponse(T), so the caller gets no
        // callback. A failed parse goes to onError instead.
        if (response != null) {
            onResponse(response);
        }
    }

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
