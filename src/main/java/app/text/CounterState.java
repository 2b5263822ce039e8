/*
 * Keeps one long position as a block of type 3, which store writes into the block's data through
 * BlockCodec and load reads back.
 */
package app.text;

//COUNTER STATE
public class CounterState extends BaseBlock {
  
  public long  position;
  
  public CounterState() {
    // Stays -1 until load reads a stored value or a caller assigns it.
    position = -1;
    type = 3;
  }
  
  @Override
  public String toString() {
    String res = StringDecoder.decode("",915,26,46)+data.length+StringDecoder.decode("",941,10,105)+position+"";
    
    return ""+res;
  }
  
  @Override
  public void load() {
    BlockCodec input = new BlockCodec(data);
    // Reads back the single long that store writes.
    position = input.readLong((int[]) null);
  }
  
  @Override
  public void store() {
    BlockCodec output = new BlockCodec();
    output.writeLong(position);
    setData(output.toByteArray());
  }
  
}
