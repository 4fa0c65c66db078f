package app.core;

public final class PairToStringMapper implements Mapper {
    @Override
    public Object apply(Object obj) {
        KeyValue pair = (KeyValue)obj;
        int index = TextEntries.defaultIndex;
        return pair.key+": "+pair.value;
    }
}
