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
   * Returns null if consumer.isClosed() is true or getStats() is not valid JSON; the parse error is
   * only printed.
   */
  @Override
  public final JSONArray toJsonArray() {

    JSONArray jsonArray = null;
    try
    {
      if (!consumer.isClosed())
      {
        jsonArray = new JSONArray(consumer.getStats());
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }

    return jsonArray;
  }
}
