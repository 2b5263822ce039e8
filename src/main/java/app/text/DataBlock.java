/*
 * Block with id 13 holding one long: load reads it from the data bytes, save writes it back as the
 * payload, and toString reports data length and value.
 */
package app.text;

public class DataBlock extends BaseBlock {

	/**
	 * Starts at -1 until load decodes a value.
	 */
	public long value = -1;
	
    public DataBlock() {
        this.blockId = 13;
    }
    
    @Override
    public String toString() {
        String description = StringDecoder.decode("", 1155, 25, 72);
        description += data.length;
        description += StringDecoder.decode("", 1180, 10, 66);
        description += value;

        description = "" + description;
        return description;
    }
    	
    @Override
    public void load() { 
    	BlockCodec codec = new BlockCodec(data);
    	value = codec.decode((int[]) null);
    }	
    
    @Override
	public void save() { 
    	BlockCodec codec = new BlockCodec();
    	codec.writeLong(value);    	
		// Replaces the payload, so a changed value only reaches the bytes after save runs.
		setPayload(codec.toBytes());
	}
	
}
