/*
 * Reads a text asset into a single string.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsReader {



    /**
     * readLine strips line terminators and nothing is re-added, so "a\nb" comes back as "ab". Text
     * is decoded with the platform default charset. On a read error the trace is printed and
     * whatever was read so far is returned, possibly "".
     */
    public static String readAssetFile(Context context, String fileName) {

        StringBuffer sb=new StringBuffer();
        AssetManager assetManager=context.getResources().getAssets();

        BufferedReader bufferedReader=null;
        try {
            InputStream inputStream=assetManager.open(fileName);
            bufferedReader=new BufferedReader(new InputStreamReader(inputStream));
            String data;
            while ((data=bufferedReader.readLine())!=null){
                sb.append(data);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // Closing the reader also closes the asset stream beneath it.
            if (bufferedReader!=null)
            {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }


}
