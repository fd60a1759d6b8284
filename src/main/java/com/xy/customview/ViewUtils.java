/*
 * Adds an invisible tap target to an activity's top-right corner. After more than five taps it
 * copies a device ID and opens a list dialog of diagnostic actions, and each choice runs one
 * second later through the shared Handler. Audit or normal mode comes from the stored "inAudits"
 * value, or, when that is 0, from comparing the app version code with the server's
 * "serverVersion". Several actions write that value or test user-mode keys and then finish the
 * activity, so the new values take effect only after a restart. Static fields hold the tap
 * counter, the last computed mode and the "isview" flag.
 */
package com.xy.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.game.main.BaseMain;
import com.game.main.CmgameApplication;
import com.callevex.protocol.UiHelper;
import com.callevex.sdk.Configure;
import com.util.JniUtil;
import com.xy.httpreq.HttpReqUtils;
import com.xy.httpreq.HttpjsonUtils;
import com.xy.utils.AES;
import com.xy.utils.DeviceUtils;
import com.xy.utils.SpUtils;
import com.xy.utils.ToastUtils;
import com.xy.utils.Utils;

/**
 * 审核模式操作
 */
public class ViewUtils {
    /**
     * Created when the class loads, so it uses the Looper of the thread that first touches the
     * class; the delayed menu actions run on that thread.
     */
    static Handler handler = new Handler();
    /**
     * Set to true by the "显示区域" item and not reset anywhere in this class.
     */
    public static boolean isview = false;
    /**
     * Tap counter shared by every tap target this class adds; it is reset only when the menu
     * opens.
     */
    static int count = 0;
    /**
     * Last computed mode. It is recomputed before each menu or toggle dialog and flipped by the
     * toggle's positive button.
     */
    static boolean audit = false;

    public static void setAuditview(final Activity context) {
        // When the isLog switch is off, no view is added and the menu can't be reached.
        if(!Configure.isOpen(context,"isLog"))
            return;
        final LinearLayout linearLayout = new LinearLayout(context);
        TextView textView = new TextView(context);
        linearLayout.setGravity(Gravity.RIGHT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The TextView has no text or background, so it is an invisible 30x25 dp hit area; the
        // wrapper's RIGHT gravity places it at the right edge.
        textView.setLayoutParams(new LinearLayout.LayoutParams(Utils.dip2px(CmgameApplication.mContext, 30), Utils.dip2px(CmgameApplication.mContext, 25)));
        linearLayout.addView(textView);
        // addContentView layers the full-width wrapper over the existing content instead of
        // replacing it.
        context.addContentView(linearLayout, layoutParams);
        textView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"MissingPermission", "HardwareIds"})
            @Override
            public void onClick(View v) {
                count++;
                // The strict check opens the menu on the sixth tap (count runs 1 to 6) and then
                // starts the count again from 0.
                if (count > 5) {
                    copyUUID(context);
                    count = 0;
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    String bundleId= JniUtil.getBundleId("bundleId");
                    // A null bundle id is shown as "0".
                    bundleId=bundleId==null?"0":bundleId;
                    dialog.setTitle("当前bundle："+bundleId);
                    int inAudits = SpUtils.getInt(context, "inAudits");
                    // For example, with inAudits 0, a local version code of 12 and a serverVersion
                    // of 13 give audit mode. A value of 1 forces normal, 2 forces audit, and any
                    // other value, such as the 3 from setErrorReq, leaves audit as it was.
                    if (inAudits == 0) {
                        if (DeviceUtils.getAppVersionCode(context) != HttpjsonUtils.getInstance().getInt("serverVersion")) {
                            audit = true;
                        } else {
                            audit = false;
                        }
                    } else if (inAudits == 1) {
                        audit = false;
                    } else if (inAudits == 2) {
                        audit = true;
                    }
                    String[] strings;
                    // Only audit mode gets the ninth scan item, so index 8 can be chosen only
                    // then. The item order must stay in step with the switch below.
                    if (audit) {//审核模式
                        strings = new String[]{"审核模式", "接口错误", "参数详情", "清除缓存", "查看版本", "显示区域", "广告错误信息", "广告来源", "扫一扫"};
                    } else {
                        strings = new String[]{"审核模式", "接口错误", "参数详情", "清除缓存", "查看版本", "显示区域", "广告错误信息", "广告来源"};
                    }
                    dialog.setItems(strings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int i) {
                            // The action runs 1000 ms after the tap, while the list dialog is
                            // cancelled right away.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    switch (i) {
                                        case 0:
                                            setisAudit(context);
                                            break;
                                        case 1:
                                            setErrorReq(context);
                                            break;
                                        case 2:
                                            setParams(context);
                                            break;
                                        case 3:
                                            // Clears all stored preferences and finishes the
                                            // activity, so this screen doesn't go on working with
                                            // the cleared values.
                                            SpUtils.clear(context);
                                            context.finish();
                                            break;
                                        case 4:
                                            setVersion(context);
                                            break;
                                        case 5:
                                            isview = true;
                                            break;
                                        case 6:
                                            setAdMsg(context);
                                            break;
                                        case 7:
                                            setUserMode(context);
                                            break;
                                        // The cast works only when the host activity is a
                                        // BaseMain; any other activity throws ClassCastException
                                        // here.
                                        case 8:
                                            ((BaseMain)context).doScan();
                                            break;
                                    }
                                }
                            }, 1000);
                            dialog.cancel();
                        }
                    });
                    // The dialog is not cancelable, so only picking an item closes it.
                    dialog.setCancelable(false).create().show();
                }
            }
        });
    }

    /**
     * Recomputes the mode with the same rules as the menu, then offers to flip it.
     */
    private static void setisAudit(final Activity context) {
        int inAudits = SpUtils.getInt(context, "inAudits");
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        if (inAudits == 0) {
            if (DeviceUtils.getAppVersionCode(context) != HttpjsonUtils.getInstance().getInt("serverVersion")) {
                audit = true;
            } else {
                audit = false;
            }
        } else if (inAudits == 1) {
            audit = false;
        } else if (inAudits == 2) {
            audit = true;
        }
        String title = audit ? "是否切换为正式模式" : "是否切换审核模式";
        dialog.setTitle(title)
                .setPositiveButton("是，请手动重启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Flips the mode and stores it as an explicit override, 2 for audit and 1
                        // for normal, so later reads skip the version comparison.
                        audit = !audit;
                        SpUtils.put(context, "inAudits", audit ? 2 : 1);
                        context.finish();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false).create().show();
    }

    private static void setErrorReq(final Activity context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("是否切换成错误接口模式")
                .setPositiveButton("是,请手动重启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores 3, which the mode branches in this class don't handle, so here
                        // audit keeps its previous value.
                        SpUtils.put(context, "inAudits", 3);
                        context.finish();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false).create().show();
    }

    private static void setParams(final Activity context) {
        String str;
        String loginjson = SpUtils.getStr(CmgameApplication.mContext, "loginjson");//本地缓存加密json
        // When there is no cached copy, the in-memory HttpjsonUtils.jsonstr is used instead; both
        // paths decode through AES.decode.
        if (loginjson == null || "".equals(loginjson)) {
            loginjson = HttpjsonUtils.jsonstr;
            str = AES.decode(loginjson);
        } else {
            str = AES.decode(loginjson);
        }
        // Appending "" turns a null result into the text "null", so copying and the dialog get a
        // string.
        Configure.copy(str + "", context);
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        new AlertDialog.Builder(context).setMessage(str + "").create().show();
    }

    private static void setAdMsg(final Activity context) {
        // Builds one message by chaining seven stored failure messages, each under its own
        // heading. Each value is read with the key shown next to it.
        String bannerAdFailMsg ="\n系统banner广告：\n"+SpUtils.getStr(CmgameApplication.mContext,"BannerAdFailMsg");
        String nativeBannerAdFailMsg = bannerAdFailMsg+"\n原生banner广告："+"\n"+SpUtils.getStr(CmgameApplication.mContext,"NativeBannerAdFailMsg");
        String tempBannerAdFailMsg = nativeBannerAdFailMsg+"\n模板banner广告："+"\n"+SpUtils.getStr(CmgameApplication.mContext,"TempBannerAdFailMsg");
        String interVideoAdFailMsg = tempBannerAdFailMsg+"\n视频插屏广告："+"\n"+SpUtils.getStr(CmgameApplication.mContext,"InterVideoAdFailMsg");
        String nativeInterstAdFailMsg = interVideoAdFailMsg+"\n原生插屏广告："+"\n"+SpUtils.getStr(CmgameApplication.mContext,"NativeInterstAdFailMsg");
        String tempInterstAdFailMsg = nativeInterstAdFailMsg+"\n模板插屏广告："+"\n"+SpUtils.getStr(CmgameApplication.mContext,"TempFailMsg");
        String rewardAdFailMsg = tempInterstAdFailMsg+"\n激励广告："+"\n"+SpUtils.getStr(CmgameApplication.mContext,"RewardAdFailMsg");
        new AlertDialog.Builder(context).setMessage("广告错误信息：\n" + rewardAdFailMsg).create().show();
    }


    //切换自然用户 和 联盟用户
    private static void setUserMode(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The layout and view ids are looked up by name at runtime, so "dialog_network" and its
        // four TextViews must exist; otherwise the listeners below fail on null.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(com.callevex.util.Utils.getLayoutId(context, "dialog_network"), null);
        builder.setView(view);
        builder.setTitle("手动重启切换");
        final AlertDialog createdialog = builder.create();
        createdialog.show();
        final TextView dialog_natural, dialog_union, dialog_store, dialog_normal;
        dialog_natural = view.findViewById(com.callevex.util.Utils.getfindId(context, "dialog_natural"));
        dialog_union = view.findViewById(com.callevex.util.Utils.getfindId(context, "dialog_union"));
        dialog_store = view.findViewById(com.callevex.util.Utils.getfindId(context, "dialog_store"));
        dialog_normal = view.findViewById(com.callevex.util.Utils.getfindId(context, "dialog_normal"));

        // Each button writes test_trackType ("" for natural, "1" for union, "2" for store) and
        // test_network_mode, then finishes and kills the process so the next launch reads the new
        // values.
        dialog_natural.setOnClickListener(v -> {
            SpUtils.put(context, "test_trackType", "");
            SpUtils.put(context, "test_network_mode", true); //测试自然用户
            ToastUtils.showLongToast("手动重启切换到自然用户模式" + HttpjsonUtils.getInstance().getTrackType());
            createdialog.dismiss();
            context.finish();
            System.exit(0);
        });
        dialog_union.setOnClickListener(v -> {
            SpUtils.put(context, "test_trackType", "1");
            SpUtils.put(context, "test_network_mode", true); //测试联盟用户
            ToastUtils.showLongToast("手动重启切换到联盟用户模式" + HttpjsonUtils.getInstance().getTrackType());
            createdialog.dismiss();
            context.finish();
            System.exit(0);
        });
        dialog_store.setOnClickListener(v -> {
            SpUtils.put(context, "test_trackType", "2");
            SpUtils.put(context, "test_network_mode", true); //测试商店用户
            ToastUtils.showLongToast("手动重启切换到商店用户模式" + HttpjsonUtils.getInstance().getTrackType());
            createdialog.dismiss();
            context.finish();
            System.exit(0);
        });
        dialog_normal.setOnClickListener(v -> {
            SpUtils.put(context, "test_trackType", "");
            // Normal mode turns test_network_mode off and empties test_trackType.
            SpUtils.put(context, "test_network_mode", false); //不测试用户模式
            ToastUtils.showLongToast("手动重启切换到正常模式" + HttpjsonUtils.getInstance().getTrackType());
            createdialog.dismiss();
            context.finish();
            System.exit(0);
        });

        // The 300 dp width is applied after show(), once the dialog's window exists.
        int width = (int) UiHelper.dp2px(context, 300);
        Window window=createdialog.getWindow();
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private static void copyUUID(Activity context) {
        // The ID comes from HttpReqUtils and is copied as text; a null ID is copied as "null".
        String uuid = HttpReqUtils.getInstance().getUniqueID(context);
        Configure.copy(uuid + "", context);
        Toast.makeText(context, "uuid已复制", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("MissingPermission")
    private static void setVersion(final Activity context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // All items are fixed text except the version code and name read from the package; tapping
        // any item only closes the dialog.
        dialog.setItems(new String[]{"oppo", "SDK版本: 25", "更新时间:2022年10月9", "版本号：" + DeviceUtils.getAppVersionCode(context), "版本名称：" + DeviceUtils.getAppVersionName(context), "广告SDK版本: mobad_normal_pub_422000_2022_01_21", "游戏服务版本:20220823"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.setCancelable(false).create().show();
    }

}
