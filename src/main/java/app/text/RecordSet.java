package app.text;

import java.util.Vector;

/**
 * Sammelt die Einträge einer geparsten Sequenz; der erste Eintrag wird als Record übernommen.
 */
public class RecordSet {
    
    public Vector items = new Vector();
    public Record record = null;

    public RecordSet() {
        byte[] data = ByteData.buffer;
    }

    /**
     * Parst ein Byte-Array, übernimmt alle Elemente der enthaltenen Sequenz
     * und legt den ersten Eintrag als Record ab.
     */
    public void parse(byte[] array ) {
        StreamParser p = new StreamParser();
        p.read( array );
        Element elem = p.root.element;
        if( !(elem instanceof SequenceElement) ) {
            throw new ProtocolException( null, 271, StringCipher.decrypt( "", 20182, 38, 31 ) );
        }
        SequenceElement seq = (SequenceElement) elem;
        for( int i=0; i<seq.chain.elements.size(); i++ ) {
            this.items.add( seq.chain.get(i) );
        }
        Sequences.process( this.items );
        
        this.record = this.items.size() == 0 ? null : new Record( (Item) this.items.get( 0 ) );
    }
}
