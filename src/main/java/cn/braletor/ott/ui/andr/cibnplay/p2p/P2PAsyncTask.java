/*
 * Sends one command to an HTTP service on the loopback address at port 9906 and reports whether
 * the exchange completed. The constructor stores its arguments in public fields, but
 * sendHttpRequest builds its URL only from its own parameters, so callers pass the values again.
 */
package cn.braletor.ott.ui.andr.cibnplay.p2p;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class P2PAsyncTask 
{
	public Context context;
	public Handler handler;
	public String serverInfo;
	public int flag;
	public String check;
	
	public String channelId;
	public String link;
	public String tag = "p2p";

	public P2PAsyncTask(Context context, Handler handler, String channelId , String serverInfo ,
			  String link, String check, int flag) 
	{
		this.context = context;
		this.handler = handler;
		this.channelId = channelId;
		this.serverInfo = serverInfo;
		this.link = link;
		this.check =check;
	}

	/**
	 * Returns true once the whole response has been read and logged, and false if building the
	 * URL, connecting or reading throws. Example: action "play", channelId "5", serverInfo "s",
	 * link null and check "u" give the query cmd=play&id=5&server=s&link=&userid=u.
	 */
	public boolean sendHttpRequest(String channelId,String serverInfo,String link,String action,String check) 
	{
		try
		{ 
			//link可能为空
			if (link == null) 
			{
				// A null link becomes empty, so the query carries "link=" rather than the text
				// null.
				link = "";
			}
			String urlInfo = "http://127.0.0.1:9906/cmd.xml?" + "cmd=" + action + "&id=" + channelId + "&server=" + serverInfo ; 
			String userInfo = "userid=" + check ;
			urlInfo += "&link="+link + "&" +userInfo;
            Log.i(tag, "urlInfo == " +urlInfo );
			URL url=new URL(urlInfo); 
			StringBuffer sb = new StringBuffer();
            
			HttpURLConnection huc = (HttpURLConnection) url.openConnection(); 
			huc.setAllowUserInteraction(false);

			// getInputStream opens the connection, and an error status or an unreachable port
			// throws into the catch.
			BufferedReader br = new BufferedReader( new InputStreamReader(huc .getInputStream()));
			String line = null;
			while ((line = br.readLine()) != null)
			{
				sb.append(line).append("\n");
			}
			String tempStr = sb.toString();
			Log.i(tag, " sendHttpRequest--tempStr == "+ tempStr);
			return true;
		}catch(Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
	}
	
}
