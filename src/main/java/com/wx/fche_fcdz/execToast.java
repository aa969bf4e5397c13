/*
 * Shows a short toast with the stored message once the AsyncTask has run: the background step does
 * no work and returns a fixed string, so execute() leads straight to the post-execute toast.
 */
package com.wx.fche_fcdz;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class execToast extends AsyncTask<Object, Object, Object> {
	private Context context;
	private String msg;
 
	/**
	 * The Activity and Service overloads store their argument in the same context field as the
	 * plain Context overload.
	 */
	public execToast(Activity _activity, String _msg) {
		context = _activity;
		this.msg = _msg;
	}
	public execToast(Service _service, String _msg) {
		context = _service;
		this.msg = _msg;
	}
	public execToast(Context _context, String _msg) {
		context = _context;
		this.msg = _msg;
	}
 
 

	protected void onPreExecute() {
		
	}

	protected String doInBackground(final Object... args) {
		return "执行完毕";
	}

	protected void onProgressUpdate(Object... values) {
		
	}

	protected void onPostExecute(Object result) {
		// The toast is shown on the UI thread once the task has finished
		try {
			// An exception thrown by work() is caught and dropped, so no toast appears and nothing
			// is reported.
			work();
		} catch (Exception err) {
		}
	}
	
	void work(){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	private String getIMEI() {
		// getDeviceId needs the phone-state permission at runtime.
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
	

	public String GetNowDate() {
		Date dt = new Date();// 得到当前系统时间
		// HH is already 24-hour, so the aa marker repeats AM/PM after it; default locale and time
		// zone apply.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aa");
		return sdf.format(dt);
	}
 
}
