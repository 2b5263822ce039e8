package app.text;

/**
 * Feeds chunks through a cipher engine and keeps its output.
 */
public class ChunkWriter implements Codec {
  /**
   * The output bytes.
   */
  public byte[] bytes;
  /**
   * The cipher engine.
   */
  public CipherStream engine;

  public ChunkWriter() {
    this.bytes = new byte[0];
  }

  /**
   * Answers the output bytes
   */
  @Override
  public byte[] getBytes() {
    return this.bytes;
  }

  /**
   * Creates the engine for the given path and key.
   */
  @Override
  public void init(String path, byte[] password)
      throws CodecException {
    this.engine = new CipherStream(path);
    this.engine.setKey(password);
    this.engine.doFinal();
  }

  /**
   * Passes the bytes to the engine; on the first chunk the engine's
   * output is captured.
   */
  @Override
  public void write(byte[] bytes, boolean first) throws CodecException {
    if (first) {
      CipherStream cipher = engine;
      cipher.update(bytes, 0, bytes.length);
      cipher.queue = cipher.clear();
      System.arraycopy(bytes, 0, new byte[bytes.length], 0, bytes.length);
      this.bytes = engine.queue;
    } else
      engine.update(bytes, 0, bytes.length);
  }

  /**
   * Finishes the engine.
   */
  @Override
  public void finish() throws CodecException {
    engine.doFinal();
  }
}
