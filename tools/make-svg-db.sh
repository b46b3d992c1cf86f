#!/usr/bin/env bash
# Writes src/main/assets/svg_paint.db, the table exactly as Room creates it for SvgPaintEntity
# (version 1), with sample rows on the content stand-in (stubs/content, port 8765).
set -euo pipefail
cd "$(dirname "$0")/.."
db=src/main/assets/svg_paint.db
rm -f "$db"
u=http://localhost:8765
sqlite3 "$db" <<SQL
CREATE TABLE \`SvgPaintEntity\` (\`id\` TEXT NOT NULL, \`xian_file\` TEXT NOT NULL, \`oss_file\` TEXT NOT NULL, \`svg_file\` TEXT NOT NULL, \`name\` TEXT NOT NULL, \`kind_fst\` TEXT NOT NULL, \`kind_scd\` TEXT NOT NULL, \`classify\` TEXT NOT NULL, PRIMARY KEY(\`id\`));
INSERT INTO SvgPaintEntity VALUES
 ('1', '$u/thumb/cat.png', '$u/svg/cat.svg', '$u/svg/cat.svg', 'cat.svg', '动物', '猫', 'svg 2,动物'),
 ('2', '$u/thumb/flower.png', '$u/svg/flower.svg', '$u/svg/flower.svg', 'flower.svg', '植物', '花', 'svg 2,植物'),
 ('3', '$u/thumb/house.png', '$u/svg/house.svg', '$u/svg/house.svg', 'house.svg', '其它', '房子', '其它,现代'),
 ('4', '$u/thumb/robot.png', '$u/svg/robot.svg', '$u/svg/robot.svg', 'robot.svg', '动漫', '机器人', '卡通'),
 ('5', '$u/thumb/lantern.png', '$u/svg/lantern.svg', '$u/svg/lantern.svg', 'lantern.svg', '人物', '灯笼', '古代,svg 2');
PRAGMA user_version=1;
SQL
