/*
 * Builds read queries and runs one update against a database handed to the base class, with kind
 * choosing which query buildQuery returns.
 */
package unnamed;

public final class TableDao
  extends BaseDao
{
  public final byte kind;
  
  public TableDao(Database paramDatabase, byte paramByte)
  {
    super(paramDatabase);
    this.kind = paramByte;
  }
  
  public Query buildQuery()
  {
    byte i = this.kind;
    Object database = this.database;
    // Only kind 3 selects the Labels query over six columns of one table; every other value falls
    // to the default Models query over eighteen columns.
    switch (i)
    {
    case 3:
      {
        ArrayFormatter localArrayFormatter = ArrayFormatter.INSTANCE;
        String[] localObject = { "lmnablelxsaavcdweips" };
        Database labelsDatabase = (Database)database;
        LabelsQueryFunction labelsMapper = new LabelsQueryFunction((byte) 27);
        // Each Query carries a numeric identifier, the table it reads, the database, its source
        // file name, the SQL text and a mapper built from a byte code.
        return new Query(1276578224, localObject, labelsDatabase, "Labels.sq", "SELECT _id, rvbdhdcmmdddbcjj, qplazmnxbcvrfvbf, oqlamznxbcyryrii, utyrhbvbvdvtwver, egbdhkvntueunpwi\nFROM lmnablelxsaavcdweips", labelsMapper);
      }
    default:
      {
        RowMapper localRowMapper = RowMapper.Companion;
        String[] localObject = { "roawuenrcbzprinwuebr" };
        Database modelsDatabase = (Database)database;
        ModelsQueryFunction modelsMapper = new ModelsQueryFunction((byte) 22);
        return new Query(2064614693, localObject, modelsDatabase, "Models.sq", "SELECT\n    _id, asuh2dnc3kfi8tnw, bp3vmfjquyw6be5e, cisn6nsew8odmccn, dowjryb7rbwbw2hh,\n    erycxvgw4h7v3f6e, fdxbxs6k8nsmxmeb, gbjjomm5cmbeebvs, h5v7v5d3eff4nsdv,\n    idfty6fvmw2dsfvn, kihnkj0pskfv3cki, yscoflscsdsin34k, lgfe5scs0rwffsnf,\n    mvnb4sc0s0rnrvns, nqd5fspfbswgdnvs, owq3aw4tnanvnvyw, peqaxlm3zcmw4z7r,\n    qmdi3j8rrvsvhsfr\nFROM roawuenrcbzprinwuebr", modelsMapper);
      }
    }
  }
  
  public void updateRecord(long paramLong1, long paramLong2)
  {
    ((Database)this.database).execute(-964461218, "UPDATE roawuenrcbzprinwuebr\nSET peqaxlm3zcmw4z7r = ?\nWHERE _id = ?", new UpdateArgs(paramLong1, paramLong2));
    // The update and the notification share the identifier -964461218, and notification only
    // follows once execute has returned.
    notifyUpdate(-964461218, new ModelsQueryFunction((byte) 26));
  }
}
