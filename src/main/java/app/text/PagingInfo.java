/*
 * Holds paging state (last sequence, count, limit) as a block of type 4, encoding it into the
 * block's data as tag/value long pairs that writeFields emits and readFields parses.
 */
package app.text;

public class PagingInfo extends BaseBlock
{
  public long lastSeq = -1L;
  public long count = 0L;
  public long limit = 10L;

  public PagingInfo()
  {
    type = 4L;
  }

  @Override
  public String toString()
  {
    String sUD1 = (StringDecoder.decode("",951,24,48) + data.length + StringDecoder.decode("",975,23,2) + lastSeq + StringDecoder.decode("",998,3,54));
    String sUD2 = (StringDecoder.decode("",1001,22,94) + count + StringDecoder.decode("",1023,26,81) + limit + "");

    return sUD1 + sUD2;
  }

  @Override
  public void readFields()
  {
    DataStream ds = new DataStream(data);
    // Tag followed by its value: 6 = lastSeq, 1 = count, 7 = limit
    long key = ds.readLong(null);

    // An unknown tag leaves every field unchanged, and fields whose tag is not read keep their
    // current values.
    if (key == 6L)
      lastSeq = ds.readLong(null);
    else if (key == 1L)
      count = ds.readLong(null);
    else if (key == 7L)
      limit = ds.readLong(null);
  }

  @Override
  public void writeFields()
  {
    DataStream ds = new DataStream();

    // A field is skipped when its value is negative or zero (for lastSeq, only when negative), so
    // the default lastSeq of -1 writes no tag 6.
    if (lastSeq >= 0L)
    {
      ds.writeLong(6L);
      ds.writeLong(lastSeq);
    }

    if (count > 0L)
    {
      ds.writeLong(1L);
      ds.writeLong(count);
    }

    if (limit > 0L)
    {
      ds.writeLong(7L);
      ds.writeLong(limit);
    }

    // Replaces the block's data with the encoded pairs.
    setData(ds.toByteArray());
  }
}
