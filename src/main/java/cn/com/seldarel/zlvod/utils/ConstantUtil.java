/*
 * Holds app-wide static values: the service base URL, mutable slots for a User and a KJHttp
 * client, storage paths under external storage, a voice play flag and integer codes.
 */
package cn.com.seldarel.zlvod.utils;

import android.os.Environment;

import cn.com.seldarel.zlvod.model.User;

import org.kymjs.aframe.http.KJHttp;

public class ConstantUtil {
    
    public final static String BASE_URL = "http://api.vodservice.example/api";
    
    /**
     * Starts null and is shared process-wide, so readers must handle null until something assigns
     * it.
     */
    public static User myUser = null;
    
    /** 照片保存的位置*/
    public static String TAKE_PICTURE_PATH = Environment.getExternalStorageDirectory() + "/icwechat/image/";
    
    /** 录音语音保存地址*/
    public static String RECORD_VOICE_PATH = Environment.getExternalStorageDirectory() + "/icwechat/voice/";
    
    /** 播放/停止语音状态*/
    public static boolean ISPLAY = true;
    
    /**
     * Also null until assigned elsewhere.
     */
    public static KJHttp client = null;
    
    public final static int OFF = -1; 
    
    /**
     * Plain int codes 1 through 9, distinct from OFF's -1.
     */
    public final static int String_ONE = 1; 
    public final static int String_TWO = 2; 
    public final static int String_THREE = 3; 
    public final static int String_FOUR = 4; 
    public final static int String_FIVE = 5; 
    public final static int String_SIX = 6; 
    public final static int String_SEVEN = 7; 
    public final static int String_EIGHT = 8; 
    public final static int String_NINE = 9;
}
