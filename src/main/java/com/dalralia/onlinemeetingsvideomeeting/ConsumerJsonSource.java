package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConsumerJsonSource implements StatsProvider
{

  public int readCount;
  public int writeCount;
  public int bufferSize;
  public int flags;
  public Consumer consumer;


  /**
   * Returns null if consumer.OooOO0O() is true or OooOOO() is not valid JSON; the parse error is
   * only printed.
   */
  @Override
  public final JSONArray toJsonArray() {

    JSONArray jsonArray = null;
    try
    {
      if (!consumer.OooOO0O())
      {
        jsonArray = new JSONArray(consumer.OooOOO());
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }

    return jsonArray;
  }
}
