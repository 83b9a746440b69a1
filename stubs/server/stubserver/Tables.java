package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.function.Predicate;

/**
 * In-memory tables of one server instance, each loaded lazily from DATA/NAME.json (a JSON array of objects;
 * whole numbers come back as Long, others as Double). DATA is the system property stubserver.data, else
 * stubs/server/data relative to the working directory. A missing file gives an empty table.
 */
public class Tables {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public final Path dir = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
    /** Uploaded/downloadable objects: key (a raw path or object key) -> bytes. */
    public final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

    /** The live rows of a table (changes stay in this server instance). */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, this::load);
    }

    private List<Map<String, Object>> load(String name) {
        Path f = dir.resolve(name + ".json");
        if (!Files.exists(f)) return new ArrayList<>();
        try (Reader r = Files.newBufferedReader(f)) {
            List<Map<String, Object>> rows =
                    GSON.fromJson(r, new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {}.getType());
            return rows == null ? new ArrayList<>() : rows;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + f.toAbsolutePath(), e);
        }
    }

    /** The first row whose field, as text, equals value (as text); null if none. */
    public synchronized Map<String, Object> find(String name, String field, Object value) {
        for (Map<String, Object> row : table(name)) {
            Object v = row.get(field);
            if (v != null && value != null && text(v).equals(text(value))) return row;
        }
        return null;
    }

    /** The node of the area tree (table "areas": nested "children") with the id; null if none. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> area(String id) {
        Deque<Map<String, Object>> todo = new ArrayDeque<>(table("areas"));
        while (!todo.isEmpty()) {
            Map<String, Object> a = todo.pop();
            if (text(a.get("id")).equals(id)) return a;
            if (a.get("children") instanceof List) todo.addAll((List<Map<String, Object>>) a.get("children"));
        }
        return null;
    }

    /** The name of an area of any level ("全国" for the tree's root); the id itself when unknown. */
    public String areaName(String id) {
        List<Map<String, Object>> top = table("areas");
        if (!top.isEmpty() && id.equals(text(top.get(0).get("id")))) return "全国";
        Map<String, Object> a = area(id);
        return a == null ? id : text(a.get("name"));
    }

    /** Rows whose field holds the text; every row when no text is given. */
    public static Predicate<Map<String, Object>> contains(String field, String text) {
        return r -> text == null || text.isEmpty() || field(r, field).contains(text);
    }

    /** Rows whose field is the value; every row when no value is given. */
    public static Predicate<Map<String, Object>> equal(String field, String value) {
        return r -> value == null || value.isEmpty() || value.equals(field(r, field));
    }

    /** Rows whose date field is from start to end (yyyy-MM-dd, both included); an empty bound is open. */
    public static Predicate<Map<String, Object>> dates(String field, String start, String end) {
        return r -> {
            String day = field(r, field);
            day = day.length() > 10 ? day.substring(0, 10) : day;
            return (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
        };
    }

    /** A field of a row as text; "" when absent or null. */
    public static String field(Map<String, Object> row, String field) {
        Object v = row.get(field);
        return v == null ? "" : text(v);
    }

    /** The id for a new row: one more than the largest whole-number id of the rows. */
    public static String nextId(List<Map<String, Object>> rows) {
        long max = 0;
        for (Map<String, Object> r : rows) {
            try { max = Math.max(max, Long.parseLong(field(r, "id"))); } catch (NumberFormatException ignored) { }
        }
        return String.valueOf(max + 1);
    }

    /** A value as the app sees it in text: whole numbers without ".0". */
    public static String text(Object v) {
        if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }
}
