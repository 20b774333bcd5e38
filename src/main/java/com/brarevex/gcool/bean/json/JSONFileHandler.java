/*
 * Reads and writes whole text files in the app's private files directory, reads asset files into a
 * UTF-8 string, and turns JSON text into a given class with Gson. getData and saveData build the
 * same path, getFilesDir plus a slash plus the filename, so a file saved under a name is read back
 * under that name. Read failures come back as null, and parseJson passes null through, so a null
 * result has to be checked.
 */
package com.brarevex.gcool.bean.json;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Map;

public class JSONFileHandler {

    public static String getData(Context context, String filename){
        // Without a context there is no files directory to resolve, so this returns null, the same
        // value as a read error.
        if (context == null){
            return null;
        }

        try {
            StringBuffer data = new StringBuffer();
            File file = new File(context.getFilesDir().getPath() + "/" + filename);
            FileReader fr = new FileReader(file);
            BufferedReader br = new BufferedReader(fr);
            String line;
            // readLine strips line terminators and nothing adds them back, so a file holding the
            // lines a and b comes back as ab.
            while ((line = br.readLine()) != null) {
                data.append(line);
            }
            br.close();
            return data.toString();
        }
        catch (IOException error) {
            Log.e("TAG", "Error in Reading: " + error.getLocalizedMessage());
            return null;
        }
    }

    public static void saveData(Context context, String mJsonResponse, String filename){
        if (context == null){
            return;
        }

        try {
            // The false flag truncates the file, so each save replaces its whole content.
            Writer file = new FileWriter(context.getFilesDir().getPath() + "/" + filename, false);
            file.write(mJsonResponse);
            file.flush();
            file.close();
        }
        catch (IOException error) {
            Log.e("TAG", "Error in Writing: " + error.getLocalizedMessage());
        }
    }

    public String loadJSONFileFromAsset(String filename, Context context) {
        String json;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }


    // 解析JSON格式
    public <T> T parseJson(String json, Class<T> clazz) {
        // A null json, such as one from a failed asset read, gives null without calling Gson.
        T t = null;
        if (json != null) {
            Gson gson = new Gson();
            // 转成Map对象
            Map<String, Object> map = gson.fromJson(
                    json, new TypeToken<Map<String, Object>>() {}.getType());
            // Gson fills the result field by field from clazz. JSON keys with no matching field
            // are ignored, and fields with no matching key keep their default.
            t = gson.fromJson(json, clazz);
        }
        return t;
    }


    // 解析JSON格式
    public <T> T parseJsonFromAssetFile(String filename, Context context, Class<T> clazz) {
        // A missing or unreadable asset gives a null json, which parseJson turns into a null
        // result.
        String json = loadJSONFileFromAsset(filename, context);
        T t = parseJson(json, clazz);
        return t;
    }

}
